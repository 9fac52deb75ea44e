package teamstate

import android.view.View
import androidx.core.content.ContextCompat
import org.melvorix.uikit.components.eventcard.container.statistics.EventCardIndication

/**
 * Marks the two teams' result views of a finished game: green for a win, red for a loss, yellow for
 * a draw.
 */
object TeamStateHelper {

    fun setDrawState(left: View, right: View) =
        mark(left to EventCardIndication.YELLOW, right to EventCardIndication.YELLOW)

    fun setFirstTeamWinState(left: View, right: View) =
        mark(left to EventCardIndication.GREEN, right to EventCardIndication.RED)

    fun setSecondTeamWinState(left: View, right: View) =
        mark(left to EventCardIndication.RED, right to EventCardIndication.GREEN)

    private fun mark(vararg states: Pair<View, EventCardIndication>) = states.forEach { (view, indication) ->
        view.setBackgroundColor(ContextCompat.getColor(view.context, indication.colorRes))
    }
}
