package appcore

import com.melvorix.onexcore.themes.Theme

/**
 * Tells the coupon's notifications whether the app is in the background, for when the coupon
 * worker is not used.
 */
class CouponNotifier {
    @Volatile
    var appInBackground: Boolean = false
        private set

    fun setAppInBackground(inBackground: Boolean) {
        appInBackground = inBackground
    }
}

interface ThemeProvider {
    fun currentTheme(): Theme
}
