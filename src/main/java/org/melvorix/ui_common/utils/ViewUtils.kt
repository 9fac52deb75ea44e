package org.melvorix.ui_common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.uikit.components.snackbar.SnackbarModel
import org.melvorix.uikit.components.snackbar.SnackbarType

/**
 * Sets the margins given, in dp; the sides not given keep theirs.
 */
fun View.setMargins(top: Float? = null, bottom: Float? = null, start: Float? = null, end: Float? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val density = resources.displayMetrics.density
    top?.let { params.topMargin = (it * density).toInt() }
    bottom?.let { params.bottomMargin = (it * density).toInt() }
    start?.let { params.marginStart = (it * density).toInt() }
    end?.let { params.marginEnd = (it * density).toInt() }
    layoutParams = params
}

/**
 * Sets the start margin, in pixels; the other sides keep theirs.
 */
fun View.setMargins(start: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = start
    layoutParams = params
}

fun Fragment.hideKeyboard() {
    view?.let { AndroidUtilities.hideKeyboard(requireContext(), it, 0) }
}

fun EditText.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Listens for the results that this fragment's child dialogs post under [key].
 */
fun Fragment.addFragmentResultListener(key: String, listener: (android.os.Bundle) -> Unit) {
    childFragmentManager.setFragmentResultListener(key, this) { _, bundle -> listener(bundle) }
}

/** A child dialog's Boolean result, posted under [key] as the value of [key]. */
fun Fragment.setBooleanResultListener(key: String, listener: (Boolean) -> Unit) =
    addFragmentResultListener(key) { listener(it.getBoolean(key)) }

/**
 * Copies [text] to the clipboard and says so in a snackbar with [message].
 */
@Suppress("UNUSED_PARAMETER")
fun Fragment.copyToClipboard(snackbarManager: SnackbarManager, label: String, text: String, message: String, icon: Int) {
    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    snackbarManager.show(SnackbarModel(SnackbarType.Info, message), this)
}

/**
 * Handles a menu item click, then ignores the toolbar's item clicks for a second.
 */
fun Toolbar.setDebouncedOnMenuItemClickListener(onMenuItemClick: (MenuItem) -> Boolean) {
    var last: Long? = null
    setOnMenuItemClickListener { item ->
        val now = android.os.SystemClock.elapsedRealtime()
        if (last != null && now - last!! < 1000L) return@setOnMenuItemClickListener true
        last = now
        onMenuItemClick(item)
    }
}

/**
 * Shows the dialog unless the manager has saved its state or one of this class is shown already.
 */
fun DialogFragment.showSafely(fragmentManager: FragmentManager) {
    val tag = javaClass.name
    if (!fragmentManager.isStateSaved && fragmentManager.findFragmentByTag(tag) == null) show(fragmentManager, tag)
}
