// Stand-in for the game video broadcasting service (a video player service, not rebuilt here):
// no broadcast runs, so stopping it has nothing to stop.
package broadcasting

class GameBroadcastingService {
    fun stopService() = Unit
}
