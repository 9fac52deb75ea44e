package org.melvorix.uikit.components.loader

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A spinning progress indicator. */
class Loader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs)
