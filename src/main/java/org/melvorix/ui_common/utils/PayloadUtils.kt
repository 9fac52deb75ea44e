package org.melvorix.ui_common.utils

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Binds the holder's item in full with [onNoPayloads] when it comes without payloads, else hands
 * [onPayloads] the payloads, each collection of them (as the items' getChangePayload builds them)
 * flattened into one list.
 */
fun <P> AdapterDelegateViewBindingViewHolder<*, out ViewBinding>.bindWithPayloads(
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
