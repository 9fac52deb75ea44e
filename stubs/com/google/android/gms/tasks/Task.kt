// Stand-in for Google Play services' Task (not served here): an operation's result that completes
// once, with success or failure, and calls its listeners on the main thread.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

class Task<T> {
    private var result: T? = null
    private var failure: Exception? = null
    private var complete = false
    private val successListeners = mutableListOf<(T) -> Unit>()
    private val failureListeners = mutableListOf<(Exception) -> Unit>()

    fun addOnSuccessListener(listener: (T) -> Unit): Task<T> = apply {
        successListeners += listener
        if (complete) notifyListeners()
    }

    fun addOnFailureListener(listener: (Exception) -> Unit): Task<T> = apply {
        failureListeners += listener
        if (complete) notifyListeners()
    }

    fun setResult(value: T) = complete { result = value }

    fun setException(exception: Exception) = complete { failure = exception }

    private fun complete(outcome: () -> Unit) {
        check(!complete) { "The task has completed" }
        outcome()
        complete = true
        notifyListeners()
    }

    /** Each listener is called once, on the main thread, after the code that added it. */
    @Suppress("UNCHECKED_CAST")
    private fun notifyListeners() {
        val successes = successListeners.toList().also { successListeners.clear() }
        val failures = failureListeners.toList().also { failureListeners.clear() }
        Handler(Looper.getMainLooper()).post {
            val error = failure
            if (error == null) successes.forEach { it(result as T) } else failures.forEach { it(error) }
        }
    }
}
