package org.melvorix.game_broadcasting.api.presentation.models

/**
 * What the broadcasting player needs to play a game's video.
 */
data class GameBroadcastingParams(
    val gameVideoId: String,
    val teamOneId: Long,
    val teamTwoId: Long,
    val streamUrl: String,
    val zipUrl: String,
    val rtspUrl: String,
    val withVideo: Boolean,
)
