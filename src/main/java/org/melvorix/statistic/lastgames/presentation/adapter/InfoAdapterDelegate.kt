/*
 * Builds the delegate for InfoItem entries of a ListItem list and inflates the info row layout
 * detached from its parent.
 */
package org.melvorix.statistic.lastgames.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import models.InfoItem
import models.ListItem
import org.melvorix.statistic.databinding.ItemLastGameInfoBinding

/** The last-games list's information rows, each showing its text. */
fun infoAdapterDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<InfoItem, ListItem, ItemLastGameInfoBinding>(
        { layoutInflater, parent -> ItemLastGameInfoBinding.inflate(layoutInflater, parent, false) }
    ) {
        // This runs on every bind, so a recycled row always shows the current item's text.
        bind { binding.infoText.text = item.text }
    }
