package org.melvorix.uikit.components.market.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** One market with its coefficient. */
class MarketCoefficient @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
