package org.melvorix.coupon.impl.coupon.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

/**
 * The coupon's toolbar; its title gets a drop-down mark while the coupon type can be picked.
 */
class CouponToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs) {

    fun setTitleIconVisible(visible: Boolean) {
        val text = title?.toString().orEmpty().removeSuffix(TITLE_ICON)
        title = if (visible && text.isNotEmpty()) text + TITLE_ICON else text
    }

    private companion object {
        const val TITLE_ICON = " \u25BE"
    }
}

/**
 * An option row of the empty coupon: its title, and a subtitle under it once one is set.
 */
class OptionCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    private val titleText: CharSequence = text

    fun setSubtitle(subtitle: String) {
        text = if (subtitle.isEmpty()) titleText else "$titleText\n$subtitle"
    }
}

/**
 * A title line whose text is set through [setTitle].
 */
class TitleCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    fun setTitle(title: String) {
        text = title
    }
}

/**
 * The market of a bonus row: its description and coefficient on one line.
 */
class MarketView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    private var description: String = ""
    private var coefficient: String = ""

    fun setDescriptionMarket(text: String) {
        description = text
        this.text = "$description  $coefficient".trim()
    }

    fun setCoefficientMarket(text: String) {
        coefficient = text
        this.text = "$description  $coefficient".trim()
    }
}

/**
 * A bonus row's card: title, tag, the market in its style, and a cancel button.
 */
class CouponBonusCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val tagView = TextView(context)
    private val cancelView = TextView(context).apply { text = "\u2715" }
    val market = MarketView(context)

    init {
        orientation = VERTICAL
        listOf(titleView, tagView, market, cancelView).forEach(::addView)
    }

    var title: String? = null
        set(value) {
            field = value
            titleView.text = value
            titleView.visibility = if (value == null) GONE else VISIBLE
        }

    var tagText: String? = null
        set(value) {
            field = value
            tagView.text = value
            tagView.visibility = if (value == null) GONE else VISIBLE
        }

    /** A text appearance style for the market line. */
    var marketStyle: Int = 0
        set(value) {
            field = value
            if (value != 0) androidx.core.widget.TextViewCompat.setTextAppearance(market, value)
        }

    fun setCancelButtonClickListener(listener: () -> Unit) = cancelView.setOnClickListener { listener() }
}
