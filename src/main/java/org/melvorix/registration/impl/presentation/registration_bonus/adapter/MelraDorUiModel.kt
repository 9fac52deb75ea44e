/*
 * Holds one partner bonus with its selected and last-item flags as a list item; data-class
 * equality over all three fields decides whether its content changed.
 */
package org.melvorix.registration.impl.presentation.registration_bonus.adapter

import com.melvorix.onexuser.data.models.profile.PartnerBonusInfo
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

internal data class MelraDorUiModel(
    val bonusModel: PartnerBonusInfo,
    val isSelected: Boolean,
    val isLastItem: Boolean
) : AdapterItem {
    /**
     * Any two MelraDorUiModel items count as the same entry, because identity is judged by
     * class alone.
     */
    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
        return oldItem.javaClass == newItem.javaClass
    }

    override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
        return oldItem == newItem
    }

    /**
     * Returning null supplies no partial-change payload for an item whose content differs.
     */
    override fun getChangePayload(oldItem: AdapterItem, newItem: AdapterItem): Collection<Any>? {
        return null
    }
}
