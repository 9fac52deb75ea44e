/*
 * Shows a list of AdapterItem values in a RecyclerView through two delegates: one draws transfer
 * rows and passes team-name clicks to the given listener, and the other draws the player info row.
 * DiffCallback lets the base adapter work out small updates when a new list arrives.
 */
package org.melvorix.cyber.section.impl.transferplayer.presentation

import adapteritems.PlayerTransferUiItem
import androidx.recyclerview.widget.DiffUtil
import org.melvorix.cyber.section.impl.transferplayer.presentation.delegate.playerInfoDelegate
import org.melvorix.cyber.section.impl.transferplayer.presentation.delegate.playerTransfersDelegate
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.ui_common.viewcomponents.recycler.adapters.BaseDelegationAdapter
import org.melvorix.cyber.section.impl.transferplayer.presentation.TeamNameClickListener

class PlayerTransferAdapter(
    playerTransferTeamNameClickListener: TeamNameClickListener
) : BaseDelegationAdapter(DiffCallback) {

    init {
        delegatesManager.addDelegate(
            playerTransfersDelegate(
                playerTransferTeamNameClickListener
            )
        ).addDelegate(
            playerInfoDelegate()
        )
    }

    companion object {
        private object DiffCallback : DiffUtil.ItemCallback<AdapterItem>() {
            override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
                // Transfer items are matched by id, so a row whose other fields change is treated
                // as a changed row, not as a removal plus an insertion.
                val isPlayer = oldItem is PlayerTransferUiItem && newItem is PlayerTransferUiItem

                return if (isPlayer) {
                    (oldItem as PlayerTransferUiItem).id == (newItem as PlayerTransferUiItem).id
                } else {
                    // Any other pair matches by runtime class alone, so two items of one
                    // non-transfer class count as the same row.
                    oldItem::class.java == newItem::class.java
                }
            }

            /**
             * Both branches compare with equals, so a row is rebound whenever equals reports a
             * difference.
             */
            override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
                val isPlayer = oldItem is PlayerTransferUiItem && newItem is PlayerTransferUiItem

                return if (isPlayer) {
                    oldItem == newItem
                } else {
                    oldItem == newItem
                }
            }
        }
    }
}
