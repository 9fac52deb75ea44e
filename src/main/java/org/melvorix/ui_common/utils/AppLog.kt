package org.melvorix.ui_common.utils

import android.util.Log
import com.melvorix.onexcore.Logger

/**
 * The app's log: lines go to logcat under the tag given to init ("APP" before it).
 */
object AppLog {

    private var tag = "APP"

    val logger: Logger = object : Logger {
        override fun log(message: String) {
            Log.i(tag, message)
        }
    }

    fun init(tag: String) {
        this.tag = tag
    }

    fun log(message: String) = logger.log(message)
}
