package org.melvorix.uikit.utils

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import org.melvorix.uikit.components.shimmer.ShimmerView

/** Starts every [ShimmerView] in this view's subtree, the view itself included. */
fun View.startShimmer() = forEachShimmer { it.startShimmer() }

/** Stops every [ShimmerView] in this view's subtree, the view itself included. */
fun View.stopShimmer() = forEachShimmer { it.stopShimmer() }

private fun View.forEachShimmer(action: (ShimmerView) -> Unit) {
    if (this is ShimmerView) action(this)
    if (this is ViewGroup) children.forEach { it.forEachShimmer(action) }
}
