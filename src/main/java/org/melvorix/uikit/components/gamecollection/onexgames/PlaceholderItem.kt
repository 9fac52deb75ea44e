package org.melvorix.uikit.components.gamecollection.onexgames

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import org.melvorix.uikit.R

/** One loading placeholder of a game collection. */
class PlaceholderItem

/** Shows a [PlaceholderItem] as a rectangular shimmer. */
fun rectangleShimmerViewHolder(): AdapterDelegate<List<PlaceholderItem>> =
    adapterDelegate<PlaceholderItem, PlaceholderItem>(R.layout.item_rectangle_shimmer) {}
