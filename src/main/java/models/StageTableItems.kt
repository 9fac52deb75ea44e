package models

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import org.melvorix.statistic.statistic_core.presentation.models.GameStatusUiModel
import org.welvavan.app.R

/** What a stage table's game-status cell shows. */
sealed class GameStatusItem {

    /** The results of a team's last games, as marks (only the first six show). */
    data class Statuses(val games: List<GameStatusUiModel>) : GameStatusItem()

    /** A text, in the colour [colorRes] (0 keeps the cell's colour). */
    data class Text(val text: String, @ColorRes val colorRes: Int) : GameStatusItem()
}

/** A team of a stage table: its logo's URL ("" for none), name and subtitle. */
data class TeamItem(val imageUrl: String, val name: String, val subtitle: String)

/** A column title of a stage table. */
data class TitleItem(val text: String)

/** A shadow row drawn over a stage table. */
sealed class ShadowItem {
    abstract val isVisible: Boolean

    /** The row's height. */
    @DimenRes
    abstract fun height(): Int

    /** The row that starts a group of the table, with the group's name. */
    data class Group(val name: String, override val isVisible: Boolean) : ShadowItem() {
        override fun height(): Int = R.dimen.size_36
    }
}
