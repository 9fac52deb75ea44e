package transfersdi

import componentholder.ComponentHolder
import org.melvorix.cyber.section.impl.transferplayer.presentation.PlayerTransferDialogFragment
import org.melvorix.ui_common.router.AppRouter
import resources.ResourceManager
import settings.TestRepository

/**
 * The graph of one player transfers sheet.
 */
interface PlayerTransferComponent {
    fun inject(fragment: PlayerTransferDialogFragment)
}

/**
 * Registered with the Application: builds the graph of a transfers sheet for its cyber discipline.
 */
class PlayerTransferComponentFactory(
    private val router: AppRouter,
    private val testRepository: TestRepository,
    private val resourceManager: ResourceManager,
) : ComponentHolder {

    fun create(subSportId: Long): PlayerTransferComponent =
        DaggerPlayerTransferComponent.create(subSportId, router, testRepository, resourceManager)
}
