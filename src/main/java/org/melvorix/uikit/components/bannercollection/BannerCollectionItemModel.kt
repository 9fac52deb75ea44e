package org.melvorix.uikit.components.bannercollection

/** A banner of a banner collection: its id, title and picture. */
data class BannerCollectionItemModel(val id: Int = 0, val title: String = "", val imageUrl: String = "")
