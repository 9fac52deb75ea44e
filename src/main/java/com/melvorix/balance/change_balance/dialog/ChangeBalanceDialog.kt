/*
 * Shows a pick-one list of the balances last stored in userBalances and posts the picked balance's
 * id as a fragment result. The companion's show fills in the labels, ids, title text and request
 * key, and onCreateDialog turns them into rows. A tap on row i posts balanceIds[i] under the
 * request key on the manager the dialog was shown with.
 */
package com.melvorix.balance.change_balance.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.melvorix.onexuser.domain.balance.model.BalanceType
import com.melvorix.onexuser.domain.balance.usecase.BalanceResponse
import org.melvorix.uikit.utils.delegates.ArgumentDelegate
import arguments.BundleString
import org.welvavan.app.R

/**
 * Picks the account a bet is made from, among the balances handed to it; the picked balance's id
 * goes under the request key.
 */
class ChangeBalanceDialog : DialogFragment() {

    private var requestKey: String by BundleString(REQUEST_KEY)
    /**
     * Row labels. Label i and balanceIds[i] describe the same balance.
     */
    private var balances: ArrayList<String> by ArgumentDelegate(BALANCES_KEY)
    private var balanceIds: LongArray by ArgumentDelegate(BALANCE_IDS_KEY)
    private var description: String by BundleString(DESCRIPTION_KEY)

    /**
     * An empty description falls back to the string resource title. The result bundle's only key
     * is the request key itself.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle(description.ifEmpty { getString(R.string.change_balance_account) })
        .setItems(balances.toTypedArray()) { _, which -> parentFragmentManager.setFragmentResult(requestKey, bundleOf(requestKey to balanceIds[which])) }
        .create()

    companion object {
        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val BALANCES_KEY = "BALANCES_KEY"
        private const val BALANCE_IDS_KEY = "BALANCE_IDS_KEY"
        private const val DESCRIPTION_KEY = "DESCRIPTION_KEY"

        /** The user's balances: the last ones the app loaded. */
        var userBalances: List<BalanceResponse> = emptyList()

        // Forwards an empty description, so the dialog shows its default title.
        @Suppress("UNUSED_PARAMETER")
        fun show(balanceType: BalanceType, fragmentManager: FragmentManager, requestKey: String) =
            show(balanceType, "", fragmentManager, requestKey)

        /** As the other [show], titled with [desc] (the dialog's own title when empty). */
        @Suppress("UNUSED_PARAMETER")
        fun show(balanceType: BalanceType, desc: String, manager: FragmentManager, requestKey: String) {
            ChangeBalanceDialog().apply {
                description = desc
                this.requestKey = requestKey
                // Labels and ids come from userBalances in the same order. For example, [(7, 12.5,
                // EUR), (9, 3.0, USD)] gives the rows "12.5 EUR" and "3.0 USD", and tapping the
                // second row posts 9.
                balances = ArrayList(userBalances.map { "${it.money} ${it.currency}" })
                balanceIds = userBalances.map { it.id }.toLongArray()
            }.show(manager, ChangeBalanceDialog::class.java.name)
        }
    }
}
