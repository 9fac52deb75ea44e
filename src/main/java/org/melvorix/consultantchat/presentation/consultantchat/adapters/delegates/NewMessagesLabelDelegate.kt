/*
 * Builds an adapter delegate for the new-messages divider row. It matches only
 * NewMessagesLabelUiItem entries and just inflates the label layout with the parent's inflater.
 */
package org.melvorix.consultantchat.presentation.consultantchat.adapters.delegates

import android.view.LayoutInflater
import databinding.ItemNewMessagesLabelBinding
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import uimodel.NewMessagesLabelUiItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * The view is inflated without attaching it to the parent, because the RecyclerView adds the view
 * itself when it lays out the row.
 */
fun itemNewMessagesLabelDelegate(): AdapterDelegate<List<AdapterItem>> =
    adapterDelegateViewBinding<NewMessagesLabelUiItem, AdapterItem, ItemNewMessagesLabelBinding>(
        { inflater, parent -> ItemNewMessagesLabelBinding.inflate(inflater, parent, false) },
        { item, _, _ -> item is NewMessagesLabelUiItem },
        block = {
            // The label has no data to bind.
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
    )
