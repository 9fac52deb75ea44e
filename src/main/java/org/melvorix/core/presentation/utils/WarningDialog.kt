package org.melvorix.core.presentation.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import dialogresult.onNegativeResult
import dialogresult.onPositiveResult
import org.welvavan.app.R
import org.melvorix.uikit.components.dialog.AlertType
import org.melvorix.uikit.components.dialog.DialogFields
import org.melvorix.uikit.components.dialog.DialogManager

private const val WARNING_DIALOG_KEY = "NO_ACCESS_WARNING_DIALOG_KEY"

/**
 * Brings the screen's no-access warning up to date: without access ([isLogin] false) the warning
 * offers the device settings or leaving the screen; with access it is closed if it is shown.
 */
fun Fragment.showWarningDialog(
    isLogin: Boolean,
    onOpenSettingsClick: () -> Unit,
    onCloseScreenClick: () -> Unit,
    actionDialogManager: DialogManager,
) {
    val shown = childFragmentManager.findFragmentByTag(WARNING_DIALOG_KEY) as? DialogFragment
    if (isLogin) {
        shown?.dismiss()
        return
    }
    onPositiveResult(WARNING_DIALOG_KEY, onOpenSettingsClick)
    onNegativeResult(WARNING_DIALOG_KEY, onCloseScreenClick)
    if (shown != null) return
    actionDialogManager.show(
        DialogFields(
            title = getString(R.string.no_connection_title),
            message = getString(R.string.check_connection),
            positiveButtonText = getString(R.string.settings),
            negativeButtonText = getString(R.string.close),
            requestKey = WARNING_DIALOG_KEY,
            alertType = AlertType.WARNING,
        ),
        childFragmentManager,
    )
}
