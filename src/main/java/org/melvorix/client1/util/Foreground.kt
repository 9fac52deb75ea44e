/*
 * Counts the app's started activities and tells listeners when the app as a whole enters or leaves
 * the foreground. It also keeps weak references to the launcher and to the last started
 * FragmentActivity. A stop during a configuration change sets a flag, so that neither the count
 * briefly reaching zero nor the recreated activity's start fires a callback.
 */
package org.melvorix.client1.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import org.melvorix.client1.features.appactivity.ApplicationActivity

/**
 * Tracks the app's started activities: the first one started brings the app to the foreground,
 * the last one stopped (not for a configuration change) sends it to the background.
 */
class Foreground(private val context: Context) : Application.ActivityLifecycleCallbacks {

    interface Listener {
        fun onBecameForeground()
        fun onBecameBackground()
    }

    private val listeners = CopyOnWriteArrayList<Listener>()
    private var started = 0
    private var changingConfigurations = false

    /**
     * Weak references keep this tracker from holding destroyed activities alive, so get() may
     * return null.
     */
    var applicationActivity: WeakReference<ApplicationActivity>? = null
        private set
    var currentActivity: WeakReference<FragmentActivity>? = null
        private set

    fun addListener(listener: Listener) {
        // addIfAbsent makes each listener get one call per transition, and the copy-on-write list
        // lets a callback add listeners during notification.
        listeners.addIfAbsent(listener)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is ApplicationActivity) applicationActivity = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is FragmentActivity) currentActivity = WeakReference(activity)
        // For a rotation, the stop takes started from 1 to 0 with the flag set, so no background
        // call is made. The new instance's start then sees 0 with the flag still set, so no
        // foreground call is made, and the flag is cleared.
        if (started++ == 0 && !changingConfigurations) listeners.forEach { it.onBecameForeground() }
        changingConfigurations = false
    }

    override fun onActivityStopped(activity: Activity) {
        started--
        changingConfigurations = activity.isChangingConfigurations
        if (started == 0 && !changingConfigurations) listeners.forEach { it.onBecameBackground() }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Compared by identity, so destroying an older instance leaves a newer instance's
        // reference in place.
        if (applicationActivity?.get() === activity) applicationActivity = null
        if (currentActivity?.get() === activity) currentActivity = null
    }

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
