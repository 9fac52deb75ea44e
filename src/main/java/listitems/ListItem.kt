package listitems

/**
 * A row of an icon/number list: an icon loaded from a URL, or a number.
 */
sealed class ListItem {

    class IconListItem(private val iconUrl: String) : ListItem() {
        fun iconUrl(): String = iconUrl
    }

    class NumberListItem(private val number: CharSequence) : ListItem() {
        fun number(): CharSequence = number
    }
}
