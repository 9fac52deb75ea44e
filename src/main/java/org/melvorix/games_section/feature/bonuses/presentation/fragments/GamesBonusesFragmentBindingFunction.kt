/*
 * Adapts the generated binding's bind call into a (View) -> binding function object, so it can be
 * passed wherever such a function is expected.
 */
package org.melvorix.games_section.feature.bonuses.presentation.fragments

import android.view.View
import org.melvorix.games_section.feature.bonuses.databinding.FragmentOneXGamesBonusesFgBinding

internal object GamesBonusesFragmentBindingFunction :
    (View) -> FragmentOneXGamesBonusesFgBinding {

    override fun invoke(p1: View): FragmentOneXGamesBonusesFgBinding {
        return FragmentOneXGamesBonusesFgBinding.bind(p1)
    }
}
