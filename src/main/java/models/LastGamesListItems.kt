package models

/** A row of the last-games list. */
interface ListItem

/** A last-games row that reports a tap on it. */
interface ItemClick

/** The top row of the last-games list: how many games of each team the list holds. */
data class TopInfoItem(val firstCount: Int, val secondCount: Int) : ListItem

/** A row of information text in the last-games list. */
data class InfoItem(val text: String) : ListItem
