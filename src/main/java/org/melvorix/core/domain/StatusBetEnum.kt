package org.melvorix.core.domain

/** The state of a bet in a game round. */
enum class StatusBetEnum { ACTIVE, WIN, LOSE }
