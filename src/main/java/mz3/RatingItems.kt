package mz3

/** A row of the rating screen's lists. */
interface AdapterItem

/** A row of a rating table: its title and, when it has one, its subtitle ("" for none). */
class RatingItem(private val title: String, private val subtitle: String) : AdapterItem {
    fun title(): String = title
    fun subtitle(): String = subtitle
}
