package org.melvorix.uikit.components.gamecollection.onexgames

import u5.f_2

internal class PlaceholderItemList : f_2<List<PlaceholderItem>>() {
    init {
        a.b(rectangleShimmerViewHolder())
        // Always exactly ten placeholder items, each rendered by the shimmer view holder.
        b = List(10) { PlaceholderItem() }
    }

    companion object
}
