package org.melvorix.cyber.section.impl.teamdetails.root_container.presentation

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.melvorix.cyber.section.api.teamdetails.presentation.TeamDetailsParams
import org.melvorix.cyber.section.impl.databinding.CybergamesTeamDetailsMainFragmentBinding
import org.melvorix.cyber.section.impl.teamdetails.information.presentation.TeamDetailsInformationFragment
import org.melvorix.cyber.section.impl.teamdetails.team_details.presentation.TeamDetailsTeamFragment
import org.melvorix.uikit.components.segmentedcontrol.SegmentedGroup

/**
 * The team details screen's content: the segments, and under them the screen of the picked one.
 */
class TeamDetailsMainFragmentContentDelegate {

    /** The screen shown in the container; the fragment manager brings it back after recreation. */
    private var shownScreenType: String? = null

    fun restoreState(savedInstanceState: Bundle?) {
        shownScreenType = savedInstanceState?.getString(SHOWN_SCREEN_TYPE)
    }

    fun saveState(outState: Bundle) {
        outState.putString(SHOWN_SCREEN_TYPE, shownScreenType)
    }

    /**
     * Puts the screen of [screenTypeState] in the container, unless it is the one shown already.
     */
    fun showScreen(
        @IdRes containerId: Int,
        childFragmentManager: FragmentManager,
        screenTypeState: TeamDetailsScreenType,
        params: TeamDetailsParams
    ) {
        if (shownScreenType == screenTypeState.name && childFragmentManager.findFragmentById(containerId) != null) return
        val screen: Fragment = when (screenTypeState) {
            TeamDetailsScreenType.INFORMATION -> TeamDetailsInformationFragment()
            TeamDetailsScreenType.TEAM -> TeamDetailsTeamFragment()
        }
        screen.arguments = bundleOf(PARAMS to params)
        childFragmentManager.beginTransaction()
            .replace(containerId, screen, screenTypeState.name)
            .commit()
        shownScreenType = screenTypeState.name
    }

    /**
     * One segment per item, titled by its screen, the selected one in bold; a click reports the
     * segment's position to [tabListener].
     */
    fun setupSegments(
        binding: CybergamesTeamDetailsMainFragmentBinding,
        items: List<TeamDetailsSegment>,
        tabListener: (Int) -> Unit
    ) {
        val group = binding.content.segmentedGroup
        group.removeAllViews()
        items.forEachIndexed { position, item ->
            group.addView(
                TextView(group.context).apply {
                    setText(item.screenType.titleRes)
                    gravity = Gravity.CENTER
                    setPadding(SEGMENT_PADDING, SEGMENT_PADDING, SEGMENT_PADDING, SEGMENT_PADDING)
                    typeface = if (item.selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    isSelected = item.selected
                    setOnClickListener { tabListener(position) }
                },
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            )
        }
    }

    /** Drops the segments with their click listeners. */
    fun clear(segmentedGroup: SegmentedGroup) {
        segmentedGroup.removeAllViews()
    }

    private companion object {
        const val SHOWN_SCREEN_TYPE = "TEAM_DETAILS_SHOWN_SCREEN_TYPE"
        const val PARAMS = "team_details_params"
        const val SEGMENT_PADDING = 24
    }
}
