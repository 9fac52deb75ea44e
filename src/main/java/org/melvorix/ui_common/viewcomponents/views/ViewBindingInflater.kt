/*
 * Wraps a deferred inflation of StepInputViewBinding as a function value: each call builds a
 * LayoutInflater and inflates a new binding into parent.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import databinding.StepInputViewBinding

class ViewBindingInflater(
    private val context: ViewGroup,
    private val parent: ViewGroup,
    private val attachToParent: Boolean,
) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        // The context parameter is a ViewGroup, so the Context comes from its context property.
        val layoutInflater = LayoutInflater.from(context.context)
        // When attachToParent is true, the inflated root is added to parent.
        return StepInputViewBinding.inflate(layoutInflater, parent, attachToParent)
    }
}
