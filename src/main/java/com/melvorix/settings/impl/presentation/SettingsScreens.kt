package com.melvorix.settings.impl.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.melvorix.ui_common.router.Screen

/** The settings screen, opened through a tab's router. */
class SettingsScreen : Screen, FragmentScreen {
    override val screenKey: String = "SettingsScreen"

    override fun createFragment(factory: FragmentFactory): Fragment = SettingsFragment.newInstance()
}

/*
 * The screens that settings open and that this program does not hold: the router gets them by name.
 */

/** Paying in ([deposit]) or paying out. */
data class PaymentScreen(val deposit: Boolean) : Screen {
    override val screenKey: String = "PaymentScreen"
}

/** The camera's QR scanner; it posts the code read under [requestKey], in the bundle under [bundleKey]. */
data class QrScannerScreen(val requestKey: String, val bundleKey: String) : Screen {
    override val screenKey: String = "QrScannerScreen"
}

/** Confirms the web sign-in that the QR [code] stands for. */
data class QrAuthorizationScreen(val code: String) : Screen {
    override val screenKey: String = "QrAuthorizationScreen"
}

/** The theme settings (ThemeUiKitFragment). */
class ThemeSettingsScreen : Screen {
    override val screenKey: String = "ThemeSettingsScreen"
}

/** The quick-bet sum dialog; its result comes under [requestKey]. */
data class QuickBetScreen(val requestKey: String) : Screen {
    override val screenKey: String = "QuickBetScreen"
}

/** The sign-out confirmation; a lost connection comes back under [requestKey]. */
data class LogoutDialogScreen(val title: String, val message: String, val requestKey: String) : Screen {
    override val screenKey: String = "LogoutDialogScreen"
}

/** Binding a phone number to the account (BindPhoneNumberFragment). */
class BindPhoneNumberScreen : Screen {
    override val screenKey: String = "BindPhoneNumberScreen"
}

/** The settings' navigator. */
class SettingsNavigatorScreen : Screen {
    override val screenKey: String = "SettingsNavigatorScreen"
}

/** The testers' section. */
class TestSectionScreen : Screen {
    override val screenKey: String = "TestSectionScreen"
}
