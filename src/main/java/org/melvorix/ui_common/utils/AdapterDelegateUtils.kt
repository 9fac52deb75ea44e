package org.melvorix.ui_common.utils

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Binds the row in full through [onNoPayloads] when it comes without payloads, else hands
 * [onPayloads] the payloads, each collection that an item's change payload is flattened into its
 * elements.
 */
fun <P> AdapterDelegateViewBindingViewHolder<*, *>.bindWithPayloads(
    onNoPayloads: () -> Unit,
    onPayloads: (List<P>) -> Unit,
) {
    bind { payloads ->
        if (payloads.isEmpty()) {
            onNoPayloads()
        } else {
            @Suppress("UNCHECKED_CAST")
            onPayloads(payloads.flatMap { if (it is Collection<*>) it else listOf(it) } as List<P>)
        }
    }
}

/**
 * Binds the row with the payloads of its change as they come (empty for a full bind).
 */
fun <T, VB : ViewBinding> AdapterDelegateViewBindingViewHolder<T, VB>.bindWithPayloads(block: (List<Any>) -> Unit) =
    bind(block)
