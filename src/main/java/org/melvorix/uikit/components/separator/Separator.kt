package org.melvorix.uikit.components.separator

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A thin dividing line. */
class Separator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
