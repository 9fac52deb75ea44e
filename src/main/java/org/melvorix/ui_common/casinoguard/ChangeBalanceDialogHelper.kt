package org.melvorix.ui_common.casinoguard

import androidx.fragment.app.Fragment
import com.melvorix.balance.change_balance.dialog.ChangeBalanceDialog
import com.melvorix.onexuser.domain.balance.model.BalanceType
import dialogresult.onPositiveResult
import org.melvorix.uikit.components.dialog.AlertType
import org.melvorix.uikit.components.dialog.DialogFields
import org.melvorix.uikit.components.dialog.DialogManager
import org.welvavan.app.R

/**
 * The dialogs a casino screen shows when the user's balance stands in the way of a game, on the
 * fragment's child fragment manager.
 */
object ChangeBalanceDialogHelper {

    /** The balance can't be used for casino games; "Change balance" runs [runFunction]. */
    fun showNotAllowBalanceDialog(fragment: Fragment, runFunction: () -> Unit, dialogManager: DialogManager) {
        fragment.onPositiveResult(REQUEST_NOT_ALLOW_BALANCE_DIALOG_KEY, runFunction)
        show(
            fragment, dialogManager, R.string.change_balance, R.string.not_allow_balance_message,
            REQUEST_NOT_ALLOW_BALANCE_DIALOG_KEY
        )
    }

    /** The balance can't be used for casino games; "Change balance" opens the balance dialog. */
    fun showChangeBalanceDialog(fragment: Fragment, dialogManager: DialogManager) {
        fragment.onPositiveResult(REQUEST_CHANGE_BALANCE_DIALOG_KEY) {
            ChangeBalanceDialog.show(BalanceType.CASINO, fragment.childFragmentManager, "REQUEST_CHANGE_BALANCE_KEY")
        }
        show(
            fragment, dialogManager, R.string.change_balance, R.string.not_allow_balance_message,
            REQUEST_CHANGE_BALANCE_DIALOG_KEY
        )
    }

    /**
     * Warns that games played with a bonus balance don't count; "Change balance" posts the positive
     * result under REQUEST_BONUS_BALANCE_WARNING_DIALOG_KEY, for the fragment to act on.
     */
    fun showBonusBalanceWarningDialog(fragment: Fragment, dialogManager: DialogManager) =
        show(
            fragment, dialogManager, R.string.bonus_balance_warning_title, R.string.bonus_balance_warning_message,
            "REQUEST_BONUS_BALANCE_WARNING_DIALOG_KEY"
        )

    private fun show(fragment: Fragment, dialogManager: DialogManager, title: Int, message: Int, requestKey: String) {
        val context = fragment.requireContext()
        dialogManager.show(
            DialogFields(
                title = context.getString(title),
                message = context.getString(message),
                positiveButtonText = context.getString(R.string.change_balance),
                negativeButtonText = context.getString(R.string.cancel),
                requestKey = requestKey,
                alertType = AlertType.WARNING,
            ),
            fragment.childFragmentManager
        )
    }

    private const val REQUEST_NOT_ALLOW_BALANCE_DIALOG_KEY = "REQUEST_NOT_ALLOW_BALANCE_DIALOG_KEY"
    private const val REQUEST_CHANGE_BALANCE_DIALOG_KEY = "REQUEST_CHANGE_BALANCE_DIALOG_KEY"
}
