package events

/**
 * An event of a cyber top list.
 */
class EventItem
