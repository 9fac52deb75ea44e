/*
 * Builds an adapter delegate that renders a TransferItem as a card with the player, the team they
 * left and the team they joined. Each bind sets a debounced click handler that passes the item to
 * the listener, then writes the title. It then fills the player, old-team and new-team views
 * through three helpers. The two team helpers differ only in which views they write. Each loads
 * the logo with the team's own placeholder and hides the role label when the role is empty.
 */
package org.melvorix.cyber.section.impl.teamdetails.team_details.presentation.transfers

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.TeamDetailsTransferBinding
import drawables.CyberDrawables
import listeners.VirtualBannerClickListener
import org.melvorix.ui_common.utils.image.GlideUtils
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener
import transfermodel.TransferItem
import transfermodel.TransferTeam

fun teamDetailsTransferAdapterDelegate(
    cyberGamesItemClickListener: VirtualBannerClickListener
): AdapterDelegate<List<AdapterItem>> =
    adapterDelegateViewBinding<TransferItem, AdapterItem, TeamDetailsTransferBinding>(
        { layoutInflater, root -> TeamDetailsTransferBinding.inflate(layoutInflater, root, false) }
    ) {

        bind {
            with(binding) {
                // The handler is set again on every bind, so a recycled view reports the item it
                // now shows rather than an earlier one.
                root.setDebouncedOnClickListener {
                    cyberGamesItemClickListener.onItemClick(item)
                }

                title.text = item.title
            }

            bindPlayer(item.playerNickname, item.playerImage)

            bindOldTeam(item.oldTeam)

            bindNewTeam(item.newTeam)
        }
    }

private fun AdapterDelegateViewBindingViewHolder<TransferItem, TeamDetailsTransferBinding>.bindNewTeam(
    team: TransferTeam
) {
    with (binding) {
        with(GlideUtils) {
            ivNewTeamLogo.loadImage(
                url = team.logoUrl,
                placeholder = team.placeholder
            )
        }
        newTeamName.text = team.name
        newRole.text = team.role
        // Visibility is set both ways, so a recycled holder that hid the role shows it again for a
        // team that has one.
        newRole.isVisible = team.role.isNotEmpty()
    }
}

private fun AdapterDelegateViewBindingViewHolder<TransferItem, TeamDetailsTransferBinding>.bindOldTeam(
    team: TransferTeam
) {
    with(binding) {
        with(GlideUtils) {
            ivOldTeamLogo.loadImage(
                url = team.logoUrl,
                placeholder = team.placeholder
            )
        }
        oldTeamName.text = team.name
        oldRole.text = team.role
        oldRole.isVisible = team.role.isNotEmpty()
    }
}

private fun AdapterDelegateViewBindingViewHolder<TransferItem, TeamDetailsTransferBinding>.bindPlayer(
    playerNickname: String,
    playerImage: String
) {
    with(binding) {
        with(GlideUtils) {
            // The `playerImage` parameter shadows the view of the same name inside
            // `with(binding)`, so the view is reached through `binding`. The `playerNickname` view
            // is reached through `this` for the same reason.
            binding.playerImage.loadImage(
                url = playerImage,
                placeholder = CyberDrawables.ic_teamdetails_transfer_player_placeholder
            )
        }
        this.playerNickname.text = playerNickname
    }
}
