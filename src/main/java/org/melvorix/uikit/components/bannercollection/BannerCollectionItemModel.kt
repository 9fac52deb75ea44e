package org.melvorix.uikit.components.bannercollection

/** A banner of a banner collection. */
class BannerCollectionItemModel
