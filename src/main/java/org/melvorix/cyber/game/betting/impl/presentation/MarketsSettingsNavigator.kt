/*
 * Implements the markets settings screen provider by passing the caller's fragment manager
 * straight to MarketsSettingsFragment.show, with no state or logic of its own.
 */
package org.melvorix.cyber.game.betting.impl.presentation

import androidx.fragment.app.FragmentManager
import bettingapi.MarketsSettingsScreenProvider
import org.melvorix.cyber.game.betting.impl.presentation.settings.MarketsSettingsFragment

internal class MarketsSettingsNavigator : MarketsSettingsScreenProvider {

    override fun openMarketsSettings(
        fragmentManager: FragmentManager
    ) {
        MarketsSettingsFragment.show(fragmentManager)
    }

}
