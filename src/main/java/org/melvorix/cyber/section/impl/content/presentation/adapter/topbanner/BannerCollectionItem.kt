/*
 * Describes one banner-collection row for a recycler list and tells the diff how to compare two
 * versions of it. Rows match by id, and their contents match when both the banner list and the
 * style are equal. When they differ, getChangePayload gathers the changed parts through
 * addIfChanged. The view holder then redraws only those parts.
 */
package org.melvorix.cyber.section.impl.content.presentation.adapter.topbanner

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.uikit.components.bannercollection.BannerCollectionItemModel
import org.melvorix.uikit.components.bannercollection.BannerCollectionType
import payloads.addIfChanged

class BannerCollectionItem(
    val id: Long,
    val style: BannerPayload.Style,
    val banners: BannerPayload.Banners,
) : AdapterItem {

    override fun areContentsTheSame(
        oldItem: AdapterItem,
        newItem: AdapterItem,
    ): Boolean = oldItem is BannerCollectionItem && newItem is BannerCollectionItem && oldItem.banners == newItem.banners && oldItem.style == newItem.style

    override fun areItemsTheSame(
        oldItem: AdapterItem,
        newItem: AdapterItem,
    ): Boolean = oldItem is BannerCollectionItem && newItem is BannerCollectionItem && oldItem.id == newItem.id

    override fun getChangePayload(
        oldItem: AdapterItem,
        newItem: AdapterItem,
    ): Collection<Any>? = if (oldItem is BannerCollectionItem && newItem is BannerCollectionItem) {
        // Banners is checked before style, so that is their order in the list when both changed.
        ArrayList<Any>().apply {
            addIfChanged(oldItem.banners, newItem.banners)
            addIfChanged(oldItem.style, newItem.style)
        }.takeIf {
            it.isNotEmpty()
        }
    } else {
        // A pair that is not two BannerCollectionItems gives no payload.
        null
    }

    /**
     * The view holder's when branch reads these two types from the payload list.
     */
    sealed interface BannerPayload {

        @JvmInline
        value class Banners(val value: List<BannerCollectionItemModel>) : BannerPayload

        data class Style(
            val type: BannerCollectionType,
            val hasTitle: Boolean,
        ) : BannerPayload
    }
}
