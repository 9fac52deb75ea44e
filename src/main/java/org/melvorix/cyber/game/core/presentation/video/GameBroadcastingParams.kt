/*
 * Copies each field of a VideoStateModel one to one into GameBroadcastingParams; the delegate uses
 * this to fill VideoState.Enabled.
 */
package org.melvorix.cyber.game.core.presentation.video

import org.melvorix.game_broadcasting.api.presentation.models.GameBroadcastingParams
import videomodels.VideoStateModel

fun VideoStateModel.toGameBroadcastingParams(): GameBroadcastingParams {
    return GameBroadcastingParams(
        gameVideoId = gameVideoId,
        teamOneId = teamOneId,
        teamTwoId = teamTwoId,
        streamUrl = streamUrl,
        zipUrl = zipUrl,
        rtspUrl = rtspUrl,
        withVideo = withVideo
    )
}
