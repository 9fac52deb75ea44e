package champions

/**
 * A championship of a cyber top list.
 */
class ChampionItem
