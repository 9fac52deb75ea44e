package org.melvorix.uikit.components.bannercollection

/** How a banner collection lays out its banners. */
class BannerCollectionType
