package org.melvorix.casino.model

/**
 * A casino partition and its id on the server.
 */
enum class PartitionType(val id: Long) {
    SLOTS(1L),
    LIVE_CASINO(2L),
}
