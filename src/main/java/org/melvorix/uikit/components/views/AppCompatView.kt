package org.melvorix.uikit.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A plain view, used as a background. */
class AppCompatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
