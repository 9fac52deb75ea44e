package y70

/** A bet (event) of a champ's game as the feed gives it. */
data class Event(val id: Long, val live: Boolean, val sportId: Long, val constId: Long, val title: String?, val mainId: Long)
