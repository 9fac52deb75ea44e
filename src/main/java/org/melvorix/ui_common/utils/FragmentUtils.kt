package org.melvorix.ui_common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.uikit.components.snackbar.SnackbarModel
import org.melvorix.uikit.components.snackbar.SnackbarType

/**
 * Puts [text] on the clipboard under [label] and tells the user so with [message].
 */
fun Fragment.copyTextToClipboard(snackbarManager: SnackbarManager, label: String, text: String, message: String) {
    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    snackbarManager.show(SnackbarModel(SnackbarType.Info, message), this)
}

/**
 * Pops every screen and dialog this fragment has stacked on its own back stack.
 */
fun Fragment.resetBackStack() {
    childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

/**
 * Calls [listener] with the string that a dialog shown on this fragment's child fragment manager
 * posts under [key] (the bundle holds it under the same key).
 */
fun Fragment.setStringResultListener(key: String, listener: (String) -> Unit) {
    childFragmentManager.setFragmentResultListener(key, this) { requestKey, bundle ->
        bundle.getString(requestKey)?.let(listener)
    }
}

/**
 * Shows the dialog on [fragmentManager], tagged with its class name.
 */
fun DialogFragment.showFragment(fragmentManager: FragmentManager) {
    show(fragmentManager, this::class.java.simpleName)
}
