package ping

/**
 * Keeps the user's session alive by pinging the server while the app is in the foreground.
 */
interface PingController {
    fun start()
    fun stop()
}

interface PingFeature {
    fun pingController(): PingController
}
