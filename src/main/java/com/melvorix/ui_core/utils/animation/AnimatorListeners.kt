package com.melvorix.ui_core.utils.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * A listener that runs [onEnd] when the animation ends, unless the owner has been destroyed by
 * then; with no owner it always runs.
 */
fun LifecycleOwner?.animatorListenerWithLifecycle(onEnd: () -> Unit): Animator.AnimatorListener {
    val owner = this
    return object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (owner?.lifecycle?.currentState != Lifecycle.State.DESTROYED) onEnd()
        }
    }
}
