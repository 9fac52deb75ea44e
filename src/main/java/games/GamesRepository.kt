package games

/** The games of the games section. */
class GamesRepository
