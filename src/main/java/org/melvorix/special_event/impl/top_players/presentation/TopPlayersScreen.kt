/*
 * Cicerone screen that builds the top-players fragment for the stored event id through
 * newInstance, without using the given factory.
 */
package org.melvorix.special_event.impl.top_players.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class TopPlayersScreen(private val eventId: Int) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return TopPlayersFragment.newInstance(eventId)
    }
}
