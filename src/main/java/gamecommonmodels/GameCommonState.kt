package gamecommonmodels

/**
 * The state of the game a screen shows; [Live] while it is being played.
 */
interface GameCommonState {
    data object Live : GameCommonState
}
