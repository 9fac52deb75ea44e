package org.melvorix.uikit.components.gamecollection

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The view of one game in a game collection.
 */
class GameCollectionItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
