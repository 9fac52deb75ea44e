package models

/**
 * What the broadcasting service plays: the first or the second stream, each kept in its own slot.
 */
sealed interface BroadcastingModel {
    class FirstModel : BroadcastingModel

    class SecondModel : BroadcastingModel
}
