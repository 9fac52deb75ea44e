package org.melvorix.ui_common.viewcomponents.swiperefreshlayout

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout as AndroidXSwipeRefreshLayout

/** The app's pull-to-refresh layout. */
class SwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AndroidXSwipeRefreshLayout(context, attrs)
