package org.melvorix.uikit.components.tag

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import org.welvavan.app.R

/**
 * A short label on a rounded, filled background; its text appearance is set by [setStyle].
 */
class Tag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.space_4)
        setPadding(padding * 2, padding, padding * 2, padding)
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, android.R.color.white))
        background = GradientDrawable().apply {
            cornerRadius = padding.toFloat()
            setColor(ContextCompat.getColor(context, R.color.uikit_tag))
        }
    }

    /**
     * Applies a text-appearance style resource to the tag's text.
     */
    fun setStyle(style: Int) {
        TextViewCompat.setTextAppearance(this, style)
    }
}
