/*
 * Parcelable zone event type whose only case is a Fullscreen object with no data.
 */
package org.melvorix.game_broadcasting.api.presentation.models.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface BroadcastingZoneEvent : Parcelable {
    @Parcelize
    object Fullscreen : BroadcastingZoneEvent
}
