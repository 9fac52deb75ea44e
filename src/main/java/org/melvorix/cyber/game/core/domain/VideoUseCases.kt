package org.melvorix.cyber.game.core.domain

import kotlinx.coroutines.flow.Flow
import videomodels.VideoStateModel

/**
 * The shown game's video state as it changes (the game screen that keeps it is not in the tree).
 */
fun interface GetVideoStateUseCase {
    operator fun invoke(): Flow<VideoStateModel>
}

/**
 * Whether the user lets cyber game streams start by themselves.
 */
fun interface GetCyberAutoStreamEnableUseCase {
    operator fun invoke(): Boolean
}
