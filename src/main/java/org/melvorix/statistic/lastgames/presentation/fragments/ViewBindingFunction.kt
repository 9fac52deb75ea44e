/*
 * Binds an already inflated view to the last-game pager layout binding, for use wherever a
 * view-to-binding function is expected.
 */
package org.melvorix.statistic.lastgames.presentation.fragments

import android.view.View
import org.melvorix.statistic.databinding.FragmentLastGamePagerBinding

internal object ViewBindingFunction : (View) -> FragmentLastGamePagerBinding {
    override fun invoke(p1: View): FragmentLastGamePagerBinding =
        FragmentLastGamePagerBinding.bind(p1)
}
