package org.melvorix.cyber.section.impl.transferplayer.presentation.uimodel

import adapteritems.PlayerTransferUiItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import players.PlayerModel

/**
 * What the transfers sheet of a player shows: the player's info and transfers, in the cyber
 * discipline [subSportId].
 */
@Parcelize
data class PlayerTransferModel(
    val subSportId: Long,
    val player: PlayerModel,
    val transfers: List<PlayerTransferUiItem>,
) : Parcelable
