package org.melvorix.uikit.components.eventcard.top

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A team tag in the bet-constructor header. */
class BetConstructorHeaderTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
