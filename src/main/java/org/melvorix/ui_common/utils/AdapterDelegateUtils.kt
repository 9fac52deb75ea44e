package org.melvorix.ui_common.utils

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Binds the row with the payloads of its change (empty for a full bind).
 */
fun <T, VB : ViewBinding> AdapterDelegateViewBindingViewHolder<T, VB>.bindWithPayloads(block: (List<Any>) -> Unit) =
    bind(block)
