/*
 * Contract through which a screen reads the video state, forwards player events and requests auto
 * start.
 */
package org.melvorix.cyber.game.core.presentation.video

import kotlinx.coroutines.flow.Flow
import org.melvorix.game_broadcasting.api.presentation.models.events.BroadcastingLandscapeVideoEvent

interface VideoDelegate {
    fun observeState(): Flow<VideoState>

    fun onBroadcastingEvent(result: BroadcastingLandscapeVideoEvent)

    fun enableAutoStart()
}
