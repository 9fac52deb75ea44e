package com.melvorix.balance.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import arguments.BundleString
import com.melvorix.onexuser.domain.balance.Balance
import com.melvorix.onexuser.domain.balance.model.BalanceType
import delegates.BundleSerializable
import org.welvavan.app.R

/**
 * The account dialogs. Each answers with a fragment result on the fragment manager it is shown
 * with, under the request key it is given; the keys in the result are shared with the listeners.
 */
class BalanceDialogsProvider(private val balances: () -> List<Balance>) {

    /**
     * Asks to make [data] the account: OK answers [requestResult] → true and [balanceKey] → the
     * balance; Cancel answers [NEGATIVE_CLICK_REQUEST_KEY].
     */
    fun showChangeBalanceDialog(
        title: String,
        message: String,
        childFragmentManager: FragmentManager,
        positiveButtonText: String,
        negativeButtonText: String,
        requestResult: String,
        data: Balance,
        balanceKey: String,
    ) {
        ChangeBalanceDialog().apply {
            this.title = title
            this.message = message
            this.positiveButtonText = positiveButtonText
            this.negativeButtonText = negativeButtonText
            this.requestKey = requestResult
            this.balance = data
            this.balanceKey = balanceKey
        }.show(childFragmentManager, ChangeBalanceDialog::class.java.name)
    }

    /**
     * Lists the user's balances as last loaded; the one picked is answered under
     * [RESULT_ON_ITEM_SELECTED_LISTENER_KEY]. [balanceType] names who asks and [showBonusBalances]
     * whether bonus balances are listed: no balance of the app is a bonus one, so all are.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showBalancesDialog(balanceType: BalanceType, fragmentManager: FragmentManager, requestKey: String, showBonusBalances: Boolean) {
        BalancesDialog().apply {
            this.requestKey = requestKey
            this.balances = ArrayList(this@BalanceDialogsProvider.balances())
        }.show(fragmentManager, BalancesDialog::class.java.name)
    }

    companion object {
        const val NEGATIVE_CLICK_REQUEST_KEY = "NEGATIVE_CLICK_REQUEST_KEY"
        const val RESULT_ON_ITEM_SELECTED_LISTENER_KEY = "RESULT_ON_ITEM_SELECTED_LISTENER_KEY"
    }
}

/** Asks to change the account; its texts, balance and keys are kept in its arguments. */
class ChangeBalanceDialog : DialogFragment() {
    var title: String by BundleString("TITLE")
    var message: String by BundleString("MESSAGE")
    var positiveButtonText: String by BundleString("POSITIVE")
    var negativeButtonText: String by BundleString("NEGATIVE")
    var requestKey: String by BundleString("REQUEST_KEY")
    var balance: Balance by BundleSerializable("BALANCE")
    var balanceKey: String by BundleString("BALANCE_KEY")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText) { _, _ ->
            parentFragmentManager.setFragmentResult(requestKey, bundleOf(requestKey to true, balanceKey to balance))
        }
        .setNegativeButton(negativeButtonText) { _, _ ->
            parentFragmentManager.setFragmentResult(requestKey, bundleOf(BalanceDialogsProvider.NEGATIVE_CLICK_REQUEST_KEY to true))
        }
        .create()
}

/** The balances to pick from, kept in its arguments. */
class BalancesDialog : DialogFragment() {
    var requestKey: String by BundleString("REQUEST_KEY")
    var balances: ArrayList<Balance> by BundleSerializable("BALANCES")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle(R.string.balances_dialog_title)
        .setItems(balances.map { getString(R.string.balances_dialog_row, it.id, it.money, it.currencySymbol) }.toTypedArray()) { _, which ->
            parentFragmentManager.setFragmentResult(
                requestKey, bundleOf(BalanceDialogsProvider.RESULT_ON_ITEM_SELECTED_LISTENER_KEY to balances[which])
            )
        }
        .create()
}
