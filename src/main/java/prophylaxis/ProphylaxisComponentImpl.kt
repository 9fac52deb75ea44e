/*
 * Exposes a ProphylaxisComponent by building one through ProphylaxisComponentFactory and
 * forwarding every member of the interface to it unchanged. Properties are read through getters on
 * each access, and the methods only delegate, so this class holds no state beyond the wrapped
 * component.
 */
package prophylaxis

import org.melvorix.prophylaxis.impl.prophylaxis.presentation.ProphylaxisAlarmReceiver
import org.melvorix.prophylaxis.impl.prophylaxis.presentation.ProphylaxisFragment
import org.melvorix.ui_common.router.RouterHolder
import ur2.ProphylaxisBackgroundExecutor
import ur2.ProphylaxisNotifier
import wr2.ProphylaxisInteractor
import wr2.ProphylaxisMapper
import wr2.ProphylaxisRepository
import wr2.ProphylaxisRouter
import wr2.ProphylaxisStateHolder
import xr2.ProphylaxisViewModelFactory

class ProphylaxisComponentImpl(
    private val prophylaxisComponentFactory: ProphylaxisComponentFactory
) : ProphylaxisComponent {

    /**
     * Built eagerly when this object is constructed, so RouterHolder.appRouter must already be set
     * by then. The router read at that moment stays in use for this instance's whole life.
     */
    private val prophylaxisComponent: ProphylaxisComponent = prophylaxisComponentFactory.createComponent(RouterHolder.appRouter)

    override val prophylaxisBackgroundExecutor: ProphylaxisBackgroundExecutor
        get() = prophylaxisComponent.prophylaxisBackgroundExecutor

    override fun getProphylaxisRepository(): ProphylaxisRepository {
        return prophylaxisComponent.getProphylaxisRepository()
    }

    override val prophylaxisInteractor: ProphylaxisInteractor
        get() = prophylaxisComponent.prophylaxisInteractor

    override val prophylaxisNotifier: ProphylaxisNotifier
        get() = prophylaxisComponent.prophylaxisNotifier

    override val prophylaxisStateHolder: ProphylaxisStateHolder
        get() = prophylaxisComponent.prophylaxisStateHolder

    /**
     * The fragment receives the dependencies of the component built above, not of a new one.
     */
    override fun injectFragment(fragment: ProphylaxisFragment) {
        prophylaxisComponent.injectFragment(fragment)
    }

    override fun getProphylaxisViewModelFactory(): ProphylaxisViewModelFactory {
        return prophylaxisComponent.getProphylaxisViewModelFactory()
    }

    override fun getProphylaxisMapper(): ProphylaxisMapper {
        return prophylaxisComponent.getProphylaxisMapper()
    }

    override fun getProphylaxisRouter(): ProphylaxisRouter {
        return prophylaxisComponent.getProphylaxisRouter()
    }

    override fun injectReceiver(receiver: ProphylaxisAlarmReceiver) {
        prophylaxisComponent.injectReceiver(receiver)
    }
}
