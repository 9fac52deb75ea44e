package sportmodel

/** A champ of a sport's list: its title, its count of games and whether it is new. */
data class ChampInfo(val id: Long, val title: String, val count: Long, val newChamp: Boolean)
