package org.melvorix.consultantchat.presentation.consultantchat.adapters.delegates

import android.view.LayoutInflater
import databinding.ItemNewMessagesLabelBinding
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import u5.c_2
import uimodel.NewMessagesLabelUiItem
import v5.b_2

/**
 * Nothing is bound here, so every label view looks the same and can be reused as is.
 */
fun itemNewMessagesLabelDelegate(): c_2<List<AdapterItem>> =
    b_2<NewMessagesLabelUiItem, AdapterItem, ItemNewMessagesLabelBinding>(
        { inflater, parent -> ItemNewMessagesLabelBinding.inflate(inflater, parent, false) },
        { item, _, _ -> item is NewMessagesLabelUiItem },
        {
            // The label has no data to bind.
        },
        { parent -> LayoutInflater.from(parent.context) },
    )
