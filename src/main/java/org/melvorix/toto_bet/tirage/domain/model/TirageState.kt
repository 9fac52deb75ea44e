package org.melvorix.toto_bet.tirage.domain.model

/**
 * Where a toto draw stands: open for bets, being played, or settled (its results known).
 */
enum class TirageState { ACTIVE, IN_PROGRESS, SETTLED }
