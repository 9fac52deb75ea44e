/*
 * Runs one ping loop at a time on the io dispatcher, in a scope the object owns. start and stop
 * are synchronized, so they do not race on job; the SupervisorJob keeps the scope usable after a
 * job is cancelled, so start can launch again after stop.
 */
package org.melvorix.prophylaxis.impl.pingservice

import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.melvorix.prophylaxis.impl.pingservice.domain.PingUseCase
import org.melvorix.ui_common.utils.ErrorHandler
import ping.PingController

/**
 * Pings the server every PING_PERIOD_MS from start() until stop(); a failed ping is reported and
 * the next one still runs.
 */
class PingExecutorImpl(
    private val pingUseCase: PingUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val errorHandler: ErrorHandler,
) : PingController {

    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatchers.io)
    private var job: Job? = null

    @Synchronized
    override fun start() {
        // A start while the loop runs is ignored, so a second loop is not launched beside it.
        if (job?.isActive == true) return
        job = scope.launch {
            while (isActive) {
                runCatching { pingUseCase() }.onFailure(errorHandler::handleError)
                delay(PING_PERIOD_MS)
            }
        }
    }

    @Synchronized
    override fun stop() {
        job?.cancel()
        job = null
    }

    companion object {
        const val PING_PERIOD_MS = 60_000L
    }
}
