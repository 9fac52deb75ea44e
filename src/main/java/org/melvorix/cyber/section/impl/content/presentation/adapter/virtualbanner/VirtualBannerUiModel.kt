/*
 * Adapter item carrying a banner's title, image URL and placeholder used when loading the image.
 */
package org.melvorix.cyber.section.impl.content.presentation.adapter.virtualbanner

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

data class VirtualBannerUiModel(
    val title: String,
    val imageUrl: String,
    val placeholder: Int,
) : AdapterItem
