package org.melvorix.uikit.components.eventcard.info

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The information line at the top of a game card. */
class EventCardInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setFirstInfoText(text: CharSequence) {
        this.text = text
    }
}
