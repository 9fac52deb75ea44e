package org.melvorix.analytics.domain.scope.special_event

/** A point of a special event team's menu, by its analytics name. */
interface TeamMenuEvent {
    val eventName: String
}

/** A point of a special event player's menu, by its analytics name. */
interface PlayerMenuEvent {
    val eventName: String
}

/** A point of a special event's tour, by its analytics name. */
interface TourEvent {
    val eventName: String
}

/** An action on the choice of a special event's team, by its analytics name. */
interface SelectCommandEvent {
    val eventName: String
}
