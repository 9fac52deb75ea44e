package org.melvorix.cyber.section.impl.teamdetails.information.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * The team's information, the first segment of the team details screen. Its screen is not in the
 * tree: it shows nothing.
 */
class TeamDetailsInformationFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
}
