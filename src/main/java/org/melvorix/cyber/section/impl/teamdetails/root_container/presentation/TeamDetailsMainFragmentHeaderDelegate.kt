package org.melvorix.cyber.section.impl.teamdetails.root_container.presentation

import android.graphics.Color
import android.view.Window
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import org.melvorix.cyber.section.impl.databinding.CybergamesTeamDetailsMainFragmentBinding

/**
 * The team details screen's header: the team's name and the way back, drawn under the status bar.
 */
class TeamDetailsMainFragmentHeaderDelegate {

    /** Moves the header's content below the status bar. */
    fun applyTopInset(binding: CybergamesTeamDetailsMainFragmentBinding, topInset: Int) {
        binding.header.root.updatePadding(top = topInset)
    }

    fun setup(fragment: Fragment, viewModel: TeamDetailsMainViewModel, binding: CybergamesTeamDetailsMainFragmentBinding) {
        binding.header.title.text = viewModel.teamName
        binding.header.back.setOnClickListener { viewModel.onBackClicked() }
    }

    /**
     * The status bar stays see-through over the header in every state of its motion
     * ([transitionState]), so the header shows under it.
     */
    fun updateWindow(window: Window, transitionState: Int) {
        window.statusBarColor = Color.TRANSPARENT
    }
}
