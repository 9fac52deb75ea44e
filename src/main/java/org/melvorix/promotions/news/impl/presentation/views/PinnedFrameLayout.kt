package org.melvorix.promotions.news.impl.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import xj.ThemeAttrs

class PinnedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var pinned = false

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Add 1 to the `extraSpace` parameter to allocate enough space for an additional
        // state that we're going to add ourselves.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (pinned) {
            // We've got a custom state, we add it to our array of states to be given
            // back to the Drawables which need it.
            View.mergeDrawableStates(drawableState, PINNED_STATE_SET)
        }
        return drawableState
    }

    fun setPinned(pinned: Boolean) {
        // Skipping unchanged values avoids needless drawable state rebuilds; pinned should only
        // change through here so the refresh always runs.
        if (this.pinned != pinned) {
            this.pinned = pinned
            // We need to let the Drawable know that we're we've changed the
            // drawable state
            refreshDrawableState()
        }
    }

    companion object {
        /**
         * Holds one state, matching the single extra slot reserved by extraSpace + 1; adding
         * states here needs that count raised.
         */
        val PINNED_STATE_SET = intArrayOf(
            ThemeAttrs.state_pinned
        )
    }
}
