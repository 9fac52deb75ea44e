package statsmodel

/**
 * A row of a cyber discipline's statistics.
 */
class DisciplineDetailsStatsItem
