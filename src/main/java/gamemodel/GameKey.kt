package gamemodel

/** The key a game is cached under. */
class GameKey
