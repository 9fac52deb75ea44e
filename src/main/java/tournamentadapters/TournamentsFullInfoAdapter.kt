package tournamentadapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.melvorix.casino.navigation.TournamentsPage

/**
 * The pages of a tournament's details screen, one per [pages] entry in that order. The pages'
 * own screens are not in this program, so each page is an empty fragment.
 */
class TournamentsFullInfoAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val pages: List<TournamentsPage>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    fun getItem(position: Int): TournamentsPage = pages[position]

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = Fragment()
}
