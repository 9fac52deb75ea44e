/*
 * Maps tournament enums to resources: a page to the string of its tab title, and a chip type to a
 * rounded, colour-filled background. Both mappings are when expressions used as values, so a new
 * enum value will not compile until it gets a resource here.
 */
package tournamentmappers

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import org.melvorix.casino.navigation.TournamentsPage
import org.welvavan.app.R
import tournamentmodels.TournamentChipType

/** The title of the page's tab. */
@StringRes
fun TournamentsPage.getTitleRes(): Int = when (this) {
    TournamentsPage.MAIN -> R.string.tournament_page_main
    TournamentsPage.GAMES -> R.string.tournament_page_games
}

/** A rounded background in the chip type's colour. */
fun TournamentChipType.toChipBackground(context: Context): Drawable = GradientDrawable().apply {
    // getDimension returns pixels for the current screen density, so the corner follows space_8 on
    // every screen.
    cornerRadius = context.resources.getDimension(R.dimen.space_8)
    // Inside apply the plain this is the GradientDrawable, so the chip type is reached as
    // this@toChipBackground.
    setColor(
        ContextCompat.getColor(
            context,
            when (this@toChipBackground) {
                TournamentChipType.Active -> R.color.tournament_chip_active
                TournamentChipType.Waiting -> R.color.tournament_chip_waiting
                TournamentChipType.Completed -> R.color.tournament_chip_completed
                TournamentChipType.Steps -> R.color.tournament_chip_steps
            }
        )
    )
}
