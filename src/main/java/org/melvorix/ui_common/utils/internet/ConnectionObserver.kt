/*
 * Turns the system's default-network callbacks into a StateFlow of whether a network is up, so a
 * collector reads the current value at once and then each change. The callback object below is the
 * only writer of that flow, and stop() unregisters it.
 */
package org.melvorix.ui_common.utils.internet

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Follows the device's default network: connectionState is true while one is up. Watching starts
 * at construction and ends with stop().
 */
class ConnectionObserver(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Seeded from the network that is active at construction, so the value is right before any
     * callback arrives.
     */
    private val state = MutableStateFlow(connectivityManager.activeNetwork != null)

    val connectionState: StateFlow<Boolean> get() = state

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            state.value = true
        }

        override fun onLost(network: Network) {
            // Losing one network need not mean that none is left, so this rechecks the active
            // network instead of writing false.
            state.value = connectivityManager.activeNetwork != null
        }
    }

    init {
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    fun stop() {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
