/*
 * Registers the app's fixed set of notification channels with the system; the feature class only
 * hands out an initializer bound to its context.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**
 * Creates the app's notification channels.
 */
class NotificationInitializer(private val context: Context) {
    fun initialize() {
        // Channels exist only from Android O (API 26); on older versions the call does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Each pair is a channel id and its visible name, all created with default importance.
        CHANNELS.forEach { (id, name) ->
            manager.createNotificationChannel(NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT))
        }
    }

    companion object {
        /**
         * Public ids let notifications be posted to the matching channel.
         */
        const val CHANNEL_PUSH = "push"
        const val CHANNEL_COUPON = "coupon"
        private val CHANNELS = listOf(CHANNEL_PUSH to "Notifications", CHANNEL_COUPON to "Coupon")
    }
}

/**
 * Returns a new initializer on each call, all sharing this context.
 */
class NotificationFeature(private val context: Context) {
    fun initializer(): NotificationInitializer = NotificationInitializer(context)
}
