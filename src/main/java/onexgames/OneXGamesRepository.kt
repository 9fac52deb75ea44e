package onexgames

/** The games catalogue. */
class OneXGamesRepository
