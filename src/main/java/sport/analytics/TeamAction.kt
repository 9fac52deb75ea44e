package sport.analytics

/** An action on a special event's team, by its analytics value. */
interface TeamAction {
    val value: String
}
