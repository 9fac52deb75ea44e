/*
 * Enabled carries the player parameters, Disabled means video is available but blocked or not
 * auto-started, and None means no live video.
 */
package org.melvorix.cyber.game.core.presentation.video

import org.melvorix.game_broadcasting.api.presentation.models.GameBroadcastingParams

sealed interface VideoState {
    data class Enabled(val gameBroadcastingParams: GameBroadcastingParams) : VideoState
    data object Disabled : VideoState
    data object None : VideoState
}
