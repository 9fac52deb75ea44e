// Stand-in for the game video broadcasting service (a video player service, not rebuilt here):
// no broadcast runs, so starting or stopping it has nothing to do.
package broadcasting

class GameBroadcastingService {
    fun start() = Unit

    fun stopService() = Unit
}
