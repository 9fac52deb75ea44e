package org.melvorix.client1.features.appactivity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import apphooks.AppHooks
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.androidx.AppNavigator
import componentholder.ComponentProvider
import org.melvorix.client1.di.app.AppComponent
import org.melvorix.client1.features.main.parseLaunchScreen
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.router.NavBarScreenTypes
import org.melvorix.ui_common.utils.AppLog
import org.welvavan.app.R

/**
 * The launcher: starts the app's services, then opens the tab that the launch intent asks for
 * through that tab's router.
 */
class ApplicationActivity : AppCompatActivity() {

    private val appComponent: AppComponent
        get() = (application as ComponentProvider).provideComponent() as AppComponent

    private var cicerone: Cicerone<AppRouter>? = null

    private val navigator by lazy { AppNavigator(this, R.id.content) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as AppHooks).initAppServices()
        setContentView(R.layout.activity_application)
        if (savedInstanceState == null) openLaunchScreen()
    }

    /**
     * A launch screen opens its tab; one that no tab's route reaches leaves the app on the
     * default tab.
     */
    private fun openLaunchScreen() {
        val launchScreen = intent.parseLaunchScreen() ?: LaunchScreen.NoScreen
        val tab = when (launchScreen) {
            is LaunchScreen.CouponScreen -> NavBarScreenTypes.Coupon
            else -> NavBarScreenTypes.Popular
        }
        AppLog.log("Launch screen $launchScreen opens tab ${tab.tag}")
        cicerone = appComponent.localCiceroneHolder().getCicerone(tab)
        cicerone?.getNavigatorHolder()?.setNavigator(navigator)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        cicerone?.getNavigatorHolder()?.setNavigator(navigator)
    }

    override fun onPause() {
        cicerone?.getNavigatorHolder()?.removeNavigator()
        super.onPause()
    }
}
