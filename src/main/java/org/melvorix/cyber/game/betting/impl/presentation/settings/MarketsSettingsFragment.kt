package org.melvorix.cyber.game.betting.impl.presentation.settings

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The markets settings dialog of a game's betting; its settings screen is not in the tree.
 */
class MarketsSettingsFragment : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "MarketsSettingsFragment"

        fun show(fragmentManager: FragmentManager) {
            MarketsSettingsFragment().show(fragmentManager, TAG)
        }
    }
}
