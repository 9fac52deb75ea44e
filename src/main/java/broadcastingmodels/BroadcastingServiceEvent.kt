package broadcastingmodels

/**
 * What the broadcasting service reports about its player: gone full screen, back to a window, or
 * stopped.
 */
sealed interface BroadcastingServiceEvent {
    data object Fullscreen : BroadcastingServiceEvent

    data object Windowed : BroadcastingServiceEvent

    data object Stop : BroadcastingServiceEvent
}
