package org.melvorix.client1.features.appactivity

import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.melvorix.ui_common.utils.AppLog

/** Opens the fragment and activity screens; a screen that this program does not hold is only logged by name. */
class AppScreensNavigator(activity: FragmentActivity, containerId: Int) : AppNavigator(activity, containerId) {
    override fun forward(command: Forward) {
        val screen = command.screen
        if (screen is FragmentScreen || screen is ActivityScreen) super.forward(command)
        else AppLog.log("Router: ${screen.screenKey} is not in this program")
    }
}
