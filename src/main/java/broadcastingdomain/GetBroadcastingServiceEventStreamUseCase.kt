package broadcastingdomain

import broadcastingmodels.BroadcastingServiceEvent
import kotlinx.coroutines.flow.Flow
import org.melvorix.game_broadcasting.impl.data.datasources.local.BroadcastingServiceEventFlow

/**
 * The broadcasting service's events, as they are sent on its event flow.
 */
class GetBroadcastingServiceEventStreamUseCase(private val serviceEventFlow: BroadcastingServiceEventFlow) {
    operator fun invoke(): Flow<BroadcastingServiceEvent> = serviceEventFlow.serviceEvents
}
