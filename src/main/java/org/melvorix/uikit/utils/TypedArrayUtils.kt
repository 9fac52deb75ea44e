package org.melvorix.uikit.utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.TextViewCompat

/**
 * Applies the text-appearance style at [index] to [textView]; nothing when the attribute is unset.
 */
fun TypedArray.applyTextStyleAttr(textView: TextView, index: Int) {
    val style = getResourceId(index, 0)
    if (style != 0) {
        TextViewCompat.setTextAppearance(textView, style)
    }
}

/**
 * The colour at [index] as a state list: a colour resource (selector or plain) or a literal colour;
 * null when the attribute is unset.
 */
fun TypedArray.getColorStateListCompat(context: Context, index: Int): ColorStateList? {
    if (!hasValue(index)) return null
    val resId = getResourceId(index, 0)
    return if (resId != 0) AppCompatResources.getColorStateList(context, resId) else getColorStateList(index)
}

/**
 * The text at [index], from a string resource or a literal; null when the attribute is unset.
 */
fun TypedArray.getTextValue(context: Context, index: Int): CharSequence? {
    val resId = getResourceId(index, 0)
    return if (resId != 0) context.getText(resId) else getText(index)
}
