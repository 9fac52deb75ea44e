/*
 * Builds its five children in code as one horizontal row: logo, name, score, name, logo. The logos
 * have fixed, equal sizes and the two names split the remaining width by equal weight. The score
 * therefore stays centred however long each name is, and a long name wraps or clips inside its own
 * half.
 */
package org.melvorix.uikit.components.eventcard.middle

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import org.melvorix.ui_common.utils.image.GlideUtils.loadImage
import org.welvavan.app.R

/** The middle of a game card: each team's logo and name, and the score between them. */
class EventCardMiddleScore @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Read once and used as both width and height, so both logos are square and the same size.
     */
    private val logoSize = resources.getDimensionPixelSize(R.dimen.size_40)
    private val firstLogo = ImageView(context)
    private val firstName = TextView(context)
    private val score = TextView(context).apply { setTextAppearance(R.style.TextStyle_Title_Bold_M_TextPrimary) }
    /**
     * The second name is aligned to its end so it sits against the right logo, mirroring the first
     * name.
     */
    private val secondName = TextView(context).apply { gravity = Gravity.END }
    private val secondLogo = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(firstLogo, LayoutParams(logoSize, logoSize))
        addView(firstName, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(score, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(secondName, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(secondLogo, LayoutParams(logoSize, logoSize))
    }

    fun setScore(score: CharSequence) {
        this.score.text = score
    }

    /**
     * Both logos pass the same drawable as the second argument of loadImage.
     */
    fun setFirstTeamLogo(url: String) = firstLogo.loadImage(url, R.drawable.no_photo_statistic)

    fun setSecondTeamLogo(url: String) = secondLogo.loadImage(url, R.drawable.no_photo_statistic)

    fun setFirstTeamName(name: CharSequence) {
        firstName.text = name
    }

    fun setSecondTeamName(name: CharSequence) {
        secondName.text = name
    }
}
