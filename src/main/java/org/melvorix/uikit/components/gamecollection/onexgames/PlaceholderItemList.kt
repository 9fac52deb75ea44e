/*
 * Adapter that always lists ten blank placeholder items, each bound through the one delegate from
 * rectangleShimmerViewHolder, registered at construction.
 */
package org.melvorix.uikit.components.gamecollection.onexgames

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

internal class PlaceholderItemList : ListDelegationAdapter<List<PlaceholderItem>>() {
    init {
        delegatesManager.addDelegate(rectangleShimmerViewHolder())
        items = List(10) { PlaceholderItem() }
    }

    companion object
}
