package navigation

import android.app.Activity
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager

/**
 * What the settings open for other screens: their navigator, a message with an action, the sign-in
 * and the sign-out confirmation.
 */
interface SettingsScreenProvider {

    fun show(fragmentManager: FragmentManager)

    fun showSnackbarWithAction(
        activity: Activity,
        message: String,
        @StringRes actionText: Int,
        action: () -> Unit,
        @ColorInt actionColor: Int,
    )

    fun openSignIn()

    fun showLogoutConfirmation(
        fragmentManager: FragmentManager,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        requestKey: String,
    )
}
