package org.melvorix.casino.tournaments.domain.models.header

/** Where a tournament stands: running, not started yet, or over. */
enum class TournamentStatus {
    ACTIVE,
    WAITING_START,
    COMPLETED,
}
