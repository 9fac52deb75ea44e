/*
 * Sealed set of three Parcelable landscape zone events (Fullscreen, Windowed and Stop), so a
 * `when` over them can be exhaustive.
 */
package org.melvorix.game_broadcasting.api.presentation.models.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface BroadcastingLandscapeZoneEvent : Parcelable {
    @Parcelize
    object Fullscreen : BroadcastingLandscapeZoneEvent

    @Parcelize
    object Windowed : BroadcastingLandscapeZoneEvent

    @Parcelize
    object Stop : BroadcastingLandscapeZoneEvent
}
