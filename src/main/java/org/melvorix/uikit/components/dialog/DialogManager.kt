/*
 * show packs every field into the dialog's arguments bundle, and ActionDialog rebuilds the
 * AlertDialog from that bundle in onCreateDialog. Because nothing else is kept, the fragment
 * manager can recreate the dialog after a configuration change. Only the button clicks reach post;
 * closing the dialog in any other way posts no result.
 */
package org.melvorix.uikit.components.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

/**
 * Shows the app's dialogs. A button click closes the dialog and, when the fields carry a request
 * key, posts a result under that key on the fragment manager that showed it: [RESULT_POSITIVE] or
 * [RESULT_NEGATIVE] set to true.
 */
class DialogManager @Inject constructor() {

    fun show(dialogFields: DialogFields, fragmentManager: FragmentManager) {
        ActionDialog().apply {
            arguments = Bundle().apply {
                putString(TITLE, dialogFields.title)
                putCharSequence(MESSAGE, dialogFields.message)
                putString(POSITIVE, dialogFields.positiveButtonText)
                putString(NEGATIVE, dialogFields.negativeButtonText)
                putString(REQUEST_KEY, dialogFields.requestKey)
                putString(ALERT_TYPE, dialogFields.alertType.name)
            }
        }.show(fragmentManager, dialogFields.requestKey.ifEmpty { ActionDialog::class.java.name })
    }

    class ActionDialog : AppCompatDialogFragment() {

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val args = requireArguments()
            val builder = AlertDialog.Builder(requireContext())
                .setTitle(args.getString(TITLE))
                .setMessage(args.getCharSequence(MESSAGE))
                .setPositiveButton(args.getString(POSITIVE)) { _, _ -> post(RESULT_POSITIVE) }
            // The default empty text gives no negative button, which leaves a one-button dialog.
            args.getString(NEGATIVE).takeUnless { it.isNullOrEmpty() }?.let { text ->
                builder.setNegativeButton(text) { _, _ -> post(RESULT_NEGATIVE) }
            }
            // The bundle holds the enum's name, so the type is compared as a string; any value
            // other than WARNING shows no icon.
            if (args.getString(ALERT_TYPE) == AlertType.WARNING.name) {
                builder.setIcon(android.R.drawable.ic_dialog_alert)
            }
            return builder.create()
        }

        private fun post(result: String) {
            // A missing key is treated like an empty one, and no result is posted.
            val requestKey = requireArguments().getString(REQUEST_KEY).orEmpty()
            // The result bundle carries one boolean, for example RESULT_POSITIVE set to true,
            // under the key the caller listens on.
            if (requestKey.isNotEmpty()) parentFragmentManager.setFragmentResult(requestKey, bundleOf(result to true))
        }
    }

    companion object {
        const val RESULT_POSITIVE = "RESULT_POSITIVE"
        const val RESULT_NEGATIVE = "RESULT_NEGATIVE"
        private const val TITLE = "TITLE"
        private const val MESSAGE = "MESSAGE"
        private const val POSITIVE = "POSITIVE"
        private const val NEGATIVE = "NEGATIVE"
        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val ALERT_TYPE = "ALERT_TYPE"
    }
}
