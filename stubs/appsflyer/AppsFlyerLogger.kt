// Stand-in for the AppsFlyer attribution SDK (not served here): it only records that tracking
// was started.
package appsflyer

class AppsFlyerLogger {
    var initialized = false
        private set
    var tracking = false
        private set

    fun initialize() {
        initialized = true
    }

    fun startTracking() {
        tracking = initialized
    }
}
