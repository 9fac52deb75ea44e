package org.melvorix.ui_common.moxy.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * An alert dialog built from [getContentView], the title from [applyTitle] and a cancel button
 * labelled [getCancelButtonTextRes] (none when 0); [initViews] runs once the dialog is built.
 */
abstract class IntellijDialog : AppCompatDialogFragment() {

    protected abstract fun getContentView(): View

    protected open fun applyTitle(builder: AlertDialog.Builder) = Unit

    protected open fun initViews() = Unit

    protected open fun getCancelButtonTextRes(): Int = 0

    protected open fun onCancelClick() = Unit

    protected open fun getThemeResId(): Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), getThemeResId()).setView(getContentView())
        applyTitle(builder)
        if (getCancelButtonTextRes() != 0) {
            builder.setNegativeButton(getCancelButtonTextRes()) { _, _ -> onCancelClick() }
        }
        return builder.create().also { initViews() }
    }
}
