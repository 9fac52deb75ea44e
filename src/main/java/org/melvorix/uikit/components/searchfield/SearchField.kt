package org.melvorix.uikit.components.searchfield

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A search input field. */
class SearchField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
