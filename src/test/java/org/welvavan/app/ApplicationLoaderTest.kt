/*
 * Robolectric tests of the app's startup in ApplicationLoader. The first test checks that, by the
 * time a test runs, the app has set up its singleton, its component, the language key in
 * Crashlytics, a stored APP_GUID, the shared router, the appsFlyerLogger tracking flag and the
 * localized context. The second test launches ApplicationActivity and checks that the coupon
 * channel exists. It then moves the activity to the background and back, idling the main looper
 * each time, and reads the coupon work's state after each move.
 */
package org.welvavan.app

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.client1.di.app.AppComponent
import org.melvorix.client1.features.appactivity.ApplicationActivity
import org.melvorix.coupon.impl.notify.CouponNotificationWorker
import org.melvorix.ui_common.router.RouterHolder
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import preferences.PrivatePreferencesInitializer

@RunWith(RobolectricTestRunner::class)
class ApplicationLoaderTest {

    /**
     * Robolectric creates and starts the app before each test, so onCreate has already run when
     * this field is read.
     */
    private val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()

    @Test
    fun onCreateInjectsTheFieldsAndRunsTheStartSteps() {
        assertSame(app, ApplicationLoader.instance)
        assertSame(app.appComponent, app.provideComponent() as AppComponent)
        assertEquals(app.getLanguageUseCase.getLanguage(), FirebaseCrashlytics.getInstance().customKeys["Language"])
        assertTrue(app.privatePreferencesWrapper.getString(PrivatePreferencesInitializer.APP_GUID, "").isNotEmpty())
        assertSame(app.router(), RouterHolder.appRouter)
        assertTrue(app.appComponent.appsFlyerLogger().tracking)
        assertNotNull(ApplicationLoader.localizedContext)
        // Runs the tasks that startup posted to the main looper, so they finish inside this test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun appServicesStartAndBackgroundSchedulesTheCouponReminder() {
        val activity = Robolectric.buildActivity(ApplicationActivity::class.java).setup()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(notifications.getNotificationChannel("coupon"))

        activity.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        // Stopping the only activity sends the app to the background, which enqueues the coupon
        // reminder. Starting the activity again should cancel it.
        assertEquals(WorkInfo.State.ENQUEUED, couponWork()?.state)

        activity.start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WorkInfo.State.CANCELLED, couponWork()?.state)
    }

    /**
     * Reads only the first WorkInfo under the unique name. It is null if nothing was ever
     * enqueued, which fails the state checks.
     */
    private fun couponWork(): WorkInfo? =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(CouponNotificationWorker.NAME).get().firstOrNull()
}
