package com.melvorix.settings.impl.presentation

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import auth.AuthScreenFacade
import com.google.android.material.snackbar.Snackbar
import navigation.SettingsScreenProvider
import org.melvorix.auth.api.presentation.AuthScreenBuilder
import org.melvorix.ui_common.router.AppRouter
import quickbet.QuickBetDialogNavigator

/**
 * The settings' navigation through [router]: the screens that this program does not hold reach the
 * router by name.
 */
class SettingsScreenProviderImpl(
    private val router: AppRouter,
    private val authScreenFacade: AuthScreenFacade,
) : SettingsScreenProvider {

    override fun show(fragmentManager: FragmentManager) {
        router.navigateTo(SettingsNavigatorScreen())
    }

    /** The message at the bottom of the activity's content, with [action] under [actionText]. */
    override fun showSnackbarWithAction(activity: Activity, message: String, actionText: Int, action: () -> Unit, actionColor: Int) {
        Snackbar.make(ActivityCompat.requireViewById<View>(activity, android.R.id.content), message, Snackbar.LENGTH_LONG)
            .setAction(actionText) { action() }
            .setActionTextColor(actionColor)
            .show()
    }

    override fun openSignIn() {
        router.navigateTo(authScreenFacade.createScreen(AuthScreenBuilder().build()))
    }

    override fun showLogoutConfirmation(
        fragmentManager: FragmentManager,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        requestKey: String,
    ) {
        router.navigateTo(LogoutDialogScreen(title, message, requestKey))
    }
}

/** The quick-bet dialog, which this program does not hold: the router gets it by name. */
class QuickBetDialogNavigatorImpl(private val router: AppRouter) : QuickBetDialogNavigator {
    override fun show(fragmentManager: FragmentManager, requestKey: String) {
        router.navigateTo(QuickBetScreen(requestKey))
    }
}
