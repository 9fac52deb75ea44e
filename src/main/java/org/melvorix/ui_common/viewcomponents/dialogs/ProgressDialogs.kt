/*
 * Shows and dismisses a single spinner dialog per fragment manager, found by its tag. show()
 * commits asynchronously, so a dialog that was just shown can't yet be found by tag. The weak map
 * keeps such a dialog as pending until it is added. show() skips when either lookup finds a
 * dialog, and dismiss() checks both lookups.
 */
package org.melvorix.ui_common.viewcomponents.dialogs

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.WeakHashMap

/**
 * A wait dialog: a spinner that the user can't close, shown once per fragment manager.
 */
object ProgressDialogs {
    private const val TAG = "PROGRESS_DIALOG"

    private val pending = WeakHashMap<FragmentManager, DialogFragment>()

    private fun pendingFor(fragmentManager: FragmentManager): DialogFragment? =
        pending[fragmentManager]?.takeIf { !it.isAdded && !it.isRemoving }

    fun show(fragmentManager: FragmentManager) {
        // Also skipped once state is saved, because show() commits a transaction that would then
        // throw.
        if (fragmentManager.findFragmentByTag(TAG) == null && pendingFor(fragmentManager) == null && !fragmentManager.isStateSaved) {
            ProgressDialog().also { pending[fragmentManager] = it }.show(fragmentManager, TAG)
        }
    }

    fun dismiss(fragmentManager: FragmentManager) {
        val dialog = (fragmentManager.findFragmentByTag(TAG) as? DialogFragment) ?: pendingFor(fragmentManager)
        // The entry is cleared before dismissing, so a later show() is not held back by this
        // dialog.
        pending.remove(fragmentManager)
        dialog?.dismissAllowingStateLoss()
    }

    class ProgressDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            isCancelable = false
            return AlertDialog.Builder(requireContext()).setView(ProgressBar(requireContext())).create()
        }
    }
}
