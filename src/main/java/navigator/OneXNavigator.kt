package navigator

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.melvorix.games_list.R
import org.melvorix.games_list.features.common.OneXGamesScreen
import org.melvorix.ui_common.utils.AppLog

/**
 * Shows the games section's tab screens in [containerId]; a screen that this program does not hold
 * is only logged by name.
 */
class OneXNavigator(activity: FragmentActivity, containerId: Int, fragmentManager: FragmentManager) :
    AppNavigator(activity, containerId, fragmentManager) {

    override fun applyCommand(command: Command) {
        val screen = (command as? Forward)?.screen ?: (command as? Replace)?.screen
        if (screen == null || screen is FragmentScreen || screen is ActivityScreen) super.applyCommand(command)
        else AppLog.log("Router: ${screen.screenKey} is not in this program")
    }
}

/** The id of the tab's item in the bottom navigation menu. */
fun toMenuItemId(screen: OneXGamesScreen): Int = when (screen) {
    OneXGamesScreen.ALL_GAMES -> R.id.all_games
    OneXGamesScreen.PROMO -> R.id.promo
    OneXGamesScreen.CASH_BACK -> R.id.cash_back
    OneXGamesScreen.FAVORITES -> R.id.favorites
}
