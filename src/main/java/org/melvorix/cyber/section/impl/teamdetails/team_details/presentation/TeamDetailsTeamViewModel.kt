package org.melvorix.cyber.section.impl.teamdetails.team_details.presentation

import coroutines.CoroutineDispatchers
import org.melvorix.analytics.domain.AnalyticsTracker
import org.melvorix.cyber.section.api.teamdetails.presentation.TeamDetailsParams
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.utils.internet.ConnectionObserver
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import resources.ResourceManager

/**
 * The view model of the team's line-up screen, which is not in the tree.
 */
class TeamDetailsTeamViewModel(
    params: TeamDetailsParams,
    analyticsTracker: AnalyticsTracker,
    dispatchers: CoroutineDispatchers,
    errorHandler: ErrorHandler,
    resourceManager: ResourceManager,
    lottieConfigurator: LottieConfigurator,
    connectionObserver: ConnectionObserver,
) : BaseViewModel()
