package org.melvorix.statistic.main.presentation

/**
 * The kind of a game event, from the type id the server gives it; an event without a type is not
 * shown.
 */
enum class EventType(val isVisible: Boolean) {
    EVENT(true),
    UNKNOWN(false);

    companion object {
        fun fromId(id: Int): EventType = if (id > 0) EVENT else UNKNOWN
    }
}
