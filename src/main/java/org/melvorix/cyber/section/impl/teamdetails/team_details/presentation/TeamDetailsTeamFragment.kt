package org.melvorix.cyber.section.impl.teamdetails.team_details.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * The team's line-up and transfers, the second segment of the team details screen. Its screen is
 * not in the tree: it shows nothing.
 */
class TeamDetailsTeamFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
}
