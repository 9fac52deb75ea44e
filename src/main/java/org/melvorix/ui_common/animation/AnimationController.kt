package org.melvorix.ui_common.animation

import android.animation.ObjectAnimator
import android.view.View

/**
 * Fades a view in while the screen is shown: started on resume, stopped on pause.
 */
class AnimationController {
    private var animator: ObjectAnimator? = null

    fun start(view: View) {
        stop()
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(DURATION).also { it.start() }
    }

    fun stop() {
        animator?.end()
        animator = null
    }

    private companion object {
        const val DURATION = 200L
    }
}
