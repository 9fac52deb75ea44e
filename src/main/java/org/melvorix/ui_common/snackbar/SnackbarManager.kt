package org.melvorix.ui_common.snackbar

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.material.snackbar.Snackbar as MaterialSnackbar
import javax.inject.Inject
import org.melvorix.uikit.components.snackbar.Snackbar
import org.melvorix.uikit.components.snackbar.SnackbarAction
import org.melvorix.uikit.components.snackbar.SnackbarModel

/**
 * Shows the app's snackbars.
 */
class SnackbarManager @Inject constructor() {

    private var shown: Snackbar? = null

    /**
     * Ties the snackbars shown for [fragment] to its view: the one still shown goes when the view
     * is destroyed. [isStatusBarEnabled] tells that the screen draws under the status bar.
     */
    fun attach(fragment: Fragment, isStatusBarEnabled: Boolean) {
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) shown?.dismiss()
        })
    }

    /**
     * Shows [snackbar] at the bottom of [containerView], or of the [fragment]'s view when none is
     * given.
     */
    fun show(snackbar: SnackbarModel, fragment: Fragment, containerView: View? = null): Snackbar {
        val shown = MaterialSnackbar.make(containerView ?: fragment.requireView(), snackbar.message, snackbar.duration)
            .setBackgroundTint(snackbar.type.backgroundColor)
        when (val action = snackbar.action) {
            is SnackbarAction.Button -> shown.setAction(action.text) { action.onClick() }
            null -> Unit
        }
        // The whole message shows, however many lines it has.
        shown.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = Int.MAX_VALUE
        shown.show()
        return Snackbar(shown).also { this.shown = it }
    }
}
