/*
 * Prompts for the test section's password in a masked text field and posts the typed text as a
 * fragment result. show stores the caller's request key in the arguments, and onCreateDialog reads
 * it back. OK posts the text under that key, in a bundle keyed by the same string. Cancel posts
 * nothing.
 */
package com.melvorix.settings.impl.presentation

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import commonresources.StringRes
import org.welvavan.app.R

/**
 * Asks the tester for the test section's password; OK posts what was typed under the request key
 * (in the bundle under the same key) on the fragment manager that showed it.
 */
class PassToTestSectionDialog : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Read from the arguments, which the fragment keeps across recreation, so the key survives
        // a rotation.
        val requestKey = requireArguments().getString(REQUEST_KEY).orEmpty()
        val password = EditText(requireContext()).apply {
            // A fixed id lets the framework save and restore the typed text when the dialog is
            // recreated.
            id = R.id.password
            hint = getString(R.string.settings_test_section_password)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.settings_test_section)
            .setView(password)
            .setPositiveButton(StringRes.ok_new) { _, _ ->
                parentFragmentManager.setFragmentResult(requestKey, bundleOf(requestKey to password.text.toString()))
            }
            .setNegativeButton(StringRes.cancel, null)
            .create()
    }

    companion object {
        private const val REQUEST_KEY = "REQUEST_KEY"

        fun show(fragmentManager: FragmentManager, requestKey: String) {
            PassToTestSectionDialog().apply { arguments = bundleOf(REQUEST_KEY to requestKey) }
                .show(fragmentManager, PassToTestSectionDialog::class.java.simpleName)
        }
    }
}
