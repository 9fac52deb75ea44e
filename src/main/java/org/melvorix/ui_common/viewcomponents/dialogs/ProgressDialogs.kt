package org.melvorix.ui_common.viewcomponents.dialogs

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A wait dialog: a spinner that the user can't close, shown once per fragment manager.
 */
object ProgressDialogs {
    private const val TAG = "PROGRESS_DIALOG"

    fun show(fragmentManager: FragmentManager) {
        if (fragmentManager.findFragmentByTag(TAG) == null && !fragmentManager.isStateSaved) {
            ProgressDialog().show(fragmentManager, TAG)
        }
    }

    fun dismiss(fragmentManager: FragmentManager) {
        (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    class ProgressDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            isCancelable = false
            return AlertDialog.Builder(requireContext()).setView(ProgressBar(requireContext())).create()
        }
    }
}
