/*
 * Holds one top banner's data as a list item. Because areItemsTheSame compares only the runtime
 * class, any two instances count as the same item. Contents are compared with full data-class
 * equality, and the change payload is always an empty, non-null list.
 */
package org.melvorix.cyber.section.impl.content.presentation.adapter.topbanner

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

public data class TopBannerUiModel(
    val id: Int,
    val bgImageUrl: String,
    val position: Int,
    val action: Boolean,
    val deepLink: String,
    val siteLink: String,
    val actionType: Int,
    val translationId: String,
    val lotteryId: Int,
) : AdapterItem {
    override fun areItemsTheSame(
        oldItem: AdapterItem,
        newItem: AdapterItem,
    ): Boolean = oldItem.javaClass == newItem.javaClass

    override fun areContentsTheSame(
        oldItem: AdapterItem,
        newItem: AdapterItem,
    ): Boolean = oldItem is TopBannerUiModel && newItem is TopBannerUiModel && oldItem == newItem

    override fun getChangePayload(
        oldItem: AdapterItem,
        newItem: AdapterItem,
    ): Collection<Any> = emptyList()
}
