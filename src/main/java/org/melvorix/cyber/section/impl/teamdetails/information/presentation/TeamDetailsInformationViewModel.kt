package org.melvorix.cyber.section.impl.teamdetails.information.presentation

import coroutines.CoroutineDispatchers
import cybercommon.CyberResourceManager
import org.melvorix.analytics.domain.AnalyticsTracker
import org.melvorix.cyber.section.api.teamdetails.presentation.TeamDetailsParams
import org.melvorix.ui_common.utils.internet.ConnectionObserver
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import resources.ResourceManager

/**
 * The view model of the team's information screen, which is not in the tree.
 */
class TeamDetailsInformationViewModel(
    params: TeamDetailsParams,
    analyticsTracker: AnalyticsTracker,
    cyberResourceManager: CyberResourceManager,
    lottieConfigurator: LottieConfigurator,
    connectionObserver: ConnectionObserver,
    resourceManager: ResourceManager,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel()
