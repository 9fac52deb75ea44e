/*
 * Gives a dialog fragment its content from a view binding: the fragment's view is the binding's
 * root rather than a layout inflated here, and the inflater and container go unused.
 */
package org.melvorix.ui_common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog whose content is [binding]'s root.
 */
abstract class BaseBindingDialog<VB : ViewBinding> : AppCompatDialogFragment() {

    protected abstract val binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root
}
