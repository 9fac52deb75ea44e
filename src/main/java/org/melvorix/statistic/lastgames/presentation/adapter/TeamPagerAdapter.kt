/*
 * Creates the page fragment for each of two team tabs and passes the same game and sport ids to
 * both.
 */
package org.melvorix.statistic.lastgames.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import org.melvorix.statistic.lastgames.presentation.fragments.ViewPagerFragment
import org.melvorix.statistic.statistic_core.domain.models.TeamPagerModel
import org.melvorix.ui_common.viewcomponents.viewpager.BaseViewPagerAdapter

class TeamPagerAdapter(
    childFragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    pages: List<TeamPagerModel>,
    private val gameId: String,
    private val sportId: Long
) : BaseViewPagerAdapter<TeamPagerModel>(childFragmentManager, lifecycle, pages) {

    override fun createFragment(position: Int): Fragment {
        // Position 0 gives the first team and 1 the second; the page models are never read here,
        // so the team comes from the position alone. Any other position throws
        // IllegalArgumentException.
        return when(position) {
            0 -> {
                ViewPagerFragment.newInstance(TeamPagerModel.FIRST, gameId, sportId)
            }
            1 -> {
                ViewPagerFragment.newInstance(TeamPagerModel.SECOND, gameId, sportId)
            }
            else -> throw IllegalArgumentException("undefined team position")
        }
    }
}
