/*
 * Posts a single reminder notification when its delayed work runs. schedule queues that work under
 * a unique name, and cancel drops it by the same name.
 */
package org.melvorix.coupon.impl.notify

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import notification.NotificationInitializer
import org.welvavan.app.R

/**
 * Reminds the user, some time after the app went to the background, that the coupon is waiting.
 */
class CouponNotificationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val notification = NotificationCompat.Builder(applicationContext, NotificationInitializer.CHANNEL_COUPON)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(applicationContext.getString(R.string.app_name))
            .setContentText(applicationContext.getString(R.string.coupon_reminder))
            .setAutoCancel(true)
            .build()
        (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, notification)
        // Success is returned so WorkManager does not run this work again.
        return Result.success()
    }

    companion object {
        const val NAME = "CouponNotificationWorker"
        /**
         * A fixed id makes each new reminder replace one still shown, instead of stacking a second
         * one.
         */
        private const val NOTIFICATION_ID = 7001
        private const val DELAY_MINUTES = 60L

        fun schedule(workManager: WorkManager) {
            // REPLACE drops any pending request under the same name. Calling schedule again
            // therefore restarts the 60-minute wait, and at most one reminder is queued.
            workManager.enqueueUniqueWork(
                NAME,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<CouponNotificationWorker>()
                    .setInitialDelay(DELAY_MINUTES, TimeUnit.MINUTES)
                    .build()
            )
        }

        fun cancel(workManager: WorkManager) {
            // Cancels by the same unique name that schedule enqueues under.
            workManager.cancelUniqueWork(NAME)
        }
    }
}
