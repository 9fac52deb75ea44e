package gamesfilter

/** The games section's filters. */
class GamesFilterRepository
