package gamestate

/** The state of a bonus game after a step. */
class GameState
