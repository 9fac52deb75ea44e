package com.melvorix.onexuser.domain.entity.onexgame

import com.melvorix.onexuser.domain.entity.onexgame.configs.OneXGamesTypeCommon

/** A game of the games section as the server lists it. */
data class GpResult(
    val id: Long,
    val gameType: OneXGamesTypeCommon,
    val gameName: String,
    val forceIFrame: Boolean,
    val underMaintenance: Boolean,
)
