package cards

/**
 * A playing card of a card game row: [cardCode] names its suit and rank (e.g. "HEARTS_ACE"),
 * [drawableRes] is the image it is drawn with.
 */
data class PlayingCardItem(val cardCode: String, val drawableRes: Int)

/**
 * Where the card [cardCode] lies on a card field, in the field view's pixels.
 */
data class CardPlacement(
    val drawableRes: Int,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val cardCode: String,
)
