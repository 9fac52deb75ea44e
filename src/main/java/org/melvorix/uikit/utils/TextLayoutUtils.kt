package org.melvorix.uikit.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.TouchDelegate
import android.view.View
import androidx.core.text.BidiFormatter

/**
 * Takes text size, colour and style from the text-appearance style [style].
 */
fun TextPaint.applyTextStyle(context: Context, style: Int) {
    // obtainStyledAttributes needs the attributes in ascending id order.
    val attrs = intArrayOf(android.R.attr.textSize, android.R.attr.textStyle, android.R.attr.textColor)
    val a = context.obtainStyledAttributes(style, attrs)
    textSize = a.getDimension(0, textSize)
    typeface = Typeface.defaultFromStyle(a.getInt(1, Typeface.NORMAL))
    a.getColorStateList(2)?.let { color = it.defaultColor }
    a.recycle()
}

/**
 * A layout of [text] at most [width] wide and [maxLines] high, ellipsized by [ellipsize].
 */
fun createStaticLayout(
    text: CharSequence,
    paint: TextPaint,
    width: Int,
    maxLines: Int,
    includePad: Boolean,
    ellipsize: TextUtils.TruncateAt?,
    alignment: Layout.Alignment,
): StaticLayout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
    .setMaxLines(maxLines)
    .setIncludePad(includePad)
    .setEllipsize(ellipsize)
    .setAlignment(alignment)
    .build()

/**
 * Wraps [text] for a text layout so that text of the other direction keeps its own order.
 */
fun toLayoutText(text: String): CharSequence = BidiFormatter.getInstance().unicodeWrap(text)

/**
 * Widens the touch target of [view] inside [parent] by the dimensions [horizontalDimen] on each
 * side and [verticalDimen] above and below, once both are laid out.
 */
fun expandTouchArea(view: View, parent: View, horizontalDimen: Int, verticalDimen: Int) {
    parent.post {
        val horizontal = view.resources.getDimensionPixelSize(horizontalDimen)
        val vertical = view.resources.getDimensionPixelSize(verticalDimen)
        val rect = android.graphics.Rect()
        view.getHitRect(rect)
        rect.inset(-horizontal, -vertical)
        parent.touchDelegate = TouchDelegate(rect, view)
    }
}
