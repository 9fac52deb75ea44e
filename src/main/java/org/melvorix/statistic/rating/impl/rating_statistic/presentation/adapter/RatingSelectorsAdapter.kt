/*
 * Shows a list of AdapterItem values through a delegation adapter whose only registered delegate
 * is built by ratingSelectorsDelegate, which is handed the selector click callback.
 */
package org.melvorix.statistic.rating.impl.rating_statistic.presentation.adapter

import mz3.AdapterItem
import org.melvorix.statistic.rating.impl.rating_statistic.presentation.model.SelectorUiType
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class RatingSelectorsAdapter(onSelectorClick: (SelectorUiType) -> Unit) :
    ListDelegationAdapter<List<AdapterItem>>() {

    init {
        // Registers the selector delegate with the adapter's delegates manager.
        delegatesManager.addDelegate(ratingSelectorsDelegate(onSelectorClick))
    }
}
