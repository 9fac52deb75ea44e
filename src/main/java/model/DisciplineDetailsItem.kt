package model

/**
 * A game of a cyber discipline's list.
 */
class DisciplineDetailsItem
