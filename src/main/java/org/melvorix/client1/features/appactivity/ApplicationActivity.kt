package org.melvorix.client1.features.appactivity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import apphooks.AppHooks
import com.melvorix.settings.impl.presentation.SettingsScreen
import com.github.terrakok.cicerone.Cicerone
import componentholder.ComponentProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import model.AppStartBackground
import model.AppStartContentUiModel
import model.AppStartUiModel
import org.melvorix.app_start.impl.presentation.command.CommandState
import org.melvorix.app_start.impl.presentation.step.StepState
import org.melvorix.app_start.impl.presentation.view.AppStartScreenLayout
import org.melvorix.client1.di.app.AppComponent
import org.melvorix.client1.features.main.parseLaunchScreen
import org.melvorix.client1.providers.CouponScreen
import org.melvorix.client1.features.main.screenFromShortcut
import org.melvorix.games_list.features.games.container.OneXGamesContainerScreen
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.router.NavBarScreenTypes
import org.melvorix.ui_common.utils.AppLog
import org.welvavan.app.R

/**
 * The launcher: starts the app's services, shows the app-start screen while the app-start
 * commands load what the app needs, then opens the tab that the launch intent asks for through
 * that tab's router.
 */
class ApplicationActivity : AppCompatActivity() {

    private val appComponent: AppComponent
        get() = (application as ComponentProvider).provideComponent() as AppComponent

    private var cicerone: Cicerone<AppRouter>? = null

    /** The router of the tab shown; null until the launch screen opens. */
    val router: AppRouter? get() = cicerone?.router

    /** Opens the fragment screens; a screen that this program does not hold is only logged by name. */
    private val navigator by lazy { AppScreensNavigator(this, R.id.content) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screens that super.onCreate restores take the router of the launch tab, so its
        // cicerone is found again first; onResumeFragments sets the navigator on it.
        if (savedInstanceState != null) cicerone = appComponent.localCiceroneHolder()
            .getCicerone(launchTab(intent.parseLaunchScreen()), newRootScreenImmediately = false)
        super.onCreate(savedInstanceState)
        (application as AppHooks).initAppServices()
        setContentView(R.layout.activity_application)
        if (savedInstanceState == null) runAppStart() else ActivityCompat.requireViewById<View>(this, R.id.app_start).visibility = View.GONE
    }

    /**
     * The loader counts the completed commands; when every one has completed the app-start
     * screen goes and the launch screen opens. A failed command keeps the app on the loader.
     */
    private fun runAppStart() {
        val appStart = ActivityCompat.requireViewById<AppStartScreenLayout>(this, R.id.app_start)
        val executor = appComponent.appStartCommandExecutor()
        appStart.render(
            AppStartUiModel(
                AppStartBackground.ImageBackground(R.drawable.app_start_background),
                AppStartContentUiModel(getString(R.string.app_version), executor.commands.size)
            )
        )
        lifecycleScope.launch {
            combine(executor.commands.map { it.state }) { states -> states.count { it == CommandState.COMPLETED } }
                .collect { appStart.updateLoadingStep(it) }
        }
        lifecycleScope.launchWhenStarted {
            executor.state.first { it == StepState.COMPLETED }
            appStart.visibility = View.GONE
            openLaunchScreen()
        }
        executor.execute(appComponent.coroutineDispatchers())
    }

    /**
     * A launch screen (from the intent's extras, else from its shortcut action) opens its tab; one
     * that no tab's route reaches leaves the app on the default tab. The settings and the games
     * section open over the default tab.
     */
    private fun openLaunchScreen() {
        val launchScreen = intent.parseLaunchScreen()?.takeUnless { it == LaunchScreen.NoScreen } ?: intent.screenFromShortcut()
        val tab = launchTab(launchScreen)
        AppLog.log("Launch screen $launchScreen opens tab ${tab.tag}")
        val couponId = (launchScreen as? LaunchScreen.CouponScreen)?.couponId.orEmpty()
        cicerone = appComponent.localCiceroneHolder().getCicerone(tab, newRootScreenImmediately = couponId.isEmpty())
        if (couponId.isNotEmpty()) cicerone?.router?.newRootScreen(CouponScreen(couponId))
        cicerone?.getNavigatorHolder()?.setNavigator(navigator)
        when (launchScreen) {
            is LaunchScreen.SettingsScreen -> router?.navigateTo(SettingsScreen())
            is LaunchScreen.OneXGamesShortcutScreen -> router?.navigateTo(OneXGamesContainerScreen())
            is LaunchScreen.GamesGroupScreen -> router?.navigateTo(
                OneXGamesContainerScreen(launchScreen.categoryId.toInt(), launchScreen.promoType, launchScreen.screenType)
            )
            else -> Unit
        }
    }

    /** The coupon opens the coupon's tab; every other launch screen the default tab. */
    private fun launchTab(launchScreen: LaunchScreen?) = when (launchScreen) {
        is LaunchScreen.CouponScreen -> NavBarScreenTypes.Coupon
        else -> NavBarScreenTypes.Popular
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
