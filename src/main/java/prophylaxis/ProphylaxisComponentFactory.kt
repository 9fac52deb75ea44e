/*
 * Collects, through its constructor, every dependency the prophylaxis feature needs except the
 * router, and turns them into a ProphylaxisComponent on request. As a ComponentHolder it can be
 * stored wherever those holders are kept, and callers then call createComponent with the router
 * for their navigation context. Every captured dependency is passed unchanged to the builder, so
 * components created here share the same instances of them, and only the router can differ between
 * calls.
 */
package prophylaxis

import android.content.Context
import com.melvorix.onexcore.utils.ext.NetworkConnectionUtil
import com.melvorix.onexuser.domain.managers.TokenRefresher
import do2.PublicPreferencesWrapper
import bf2.NotificationFeature
import id.ServiceGenerator
import ii4.ComponentHolder
import jj4.ResourceManager
import kf.UserRepository
import ld.GetServiceUseCase
import ld.TestRepository
import n62.GetLocalTimeWithDiffUseCase
import org.melvorix.prophylaxis.impl.prophylaxis.data.ProphylaxisLocalDataSource
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.utils.internet.ConnectionObserver
import qd.CoroutineDispatchers
import ri4.LockingAggregatorView
import ur2.ProphylaxisBackgroundExecutor

class ProphylaxisComponentFactory(
    private val context: Context,
    private val networkConnectionUtil: NetworkConnectionUtil,
    private val serviceGenerator: ServiceGenerator,
    private val tokenRefresher: TokenRefresher,
    private val userRepository: UserRepository,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val publicPreferencesWrapper: PublicPreferencesWrapper,
    private val testRepository: TestRepository,
    private val resourceManager: ResourceManager,
    private val notificationFeature: NotificationFeature,
    private val prophylaxisLocalDataSource: ProphylaxisLocalDataSource,
    private val prophylaxisBackgroundExecutor: ProphylaxisBackgroundExecutor,
    private val getServiceUseCase: GetServiceUseCase,
    private val getLocalTimeWithDiffUseCase: GetLocalTimeWithDiffUseCase,
    private val connectionObserver: ConnectionObserver,
    private val lockingAggregatorView: LockingAggregatorView
) : ComponentHolder {

    /**
     * The router is an argument rather than a constructor field, so it is chosen when the
     * component is needed; ProphylaxisComponentImpl, for example, passes the app-wide router.
     */
    fun createComponent(router: AppRouter): ProphylaxisComponent {
        // Arguments are passed by name, so their order need not match the build signature. Adding
        // a dependency means adding both a constructor field and a matching named argument here.
        return ProphylaxisComponentBuilders.builder().build(
            context = context,
            networkConnectionUtil = networkConnectionUtil,
            serviceGenerator = serviceGenerator,
            tokenRefresher = tokenRefresher,
            userRepository = userRepository,
            coroutineDispatchers = coroutineDispatchers,
            publicPreferencesWrapper = publicPreferencesWrapper,
            testRepository = testRepository,
            resourceManager = resourceManager,
            notificationFeature = notificationFeature,
            router = router,
            prophylaxisLocalDataSource = prophylaxisLocalDataSource,
            prophylaxisBackgroundExecutor = prophylaxisBackgroundExecutor,
            getServiceUseCase = getServiceUseCase,
            getLocalTimeWithDiffUseCase = getLocalTimeWithDiffUseCase,
            connectionObserver = connectionObserver,
            lockingAggregatorView = lockingAggregatorView
        )
    }
}
