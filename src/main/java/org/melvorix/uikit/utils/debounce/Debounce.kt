package org.melvorix.uikit.utils.debounce

import android.os.SystemClock
import android.view.View
import com.google.android.material.textfield.TextInputEditText

/**
 * How long later clicks are ignored after a handled one.
 */
enum class Interval(val delay: Long) {
    INTERVAL_500(500L),
    INTERVAL_600(600L),
    INTERVAL_1000(1000L),
    INTERVAL_2000(2000L),
}

/**
 * Runs [onClick] at once on a click, then ignores the view's clicks for [interval].
 */
fun View.setDebouncedOnClickListener(interval: Interval = Interval.INTERVAL_1000, onClick: (View) -> Unit) {
    var lastClick: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val last = lastClick
        if (last == null || now - last >= interval.delay) {
            lastClick = now
            onClick(view)
        }
    }
}

/**
 * The same as [setDebouncedOnClickListener] with the default interval.
 */
fun View.setDebounceClickListener(onClick: (View) -> Unit) = setDebouncedOnClickListener(onClick = onClick)

/**
 * The same as [setDebouncedOnClickListener] with the default interval.
 */
fun View.debounceClick(onClick: (View) -> Unit) = setDebouncedOnClickListener(onClick = onClick)

private var lastDebounced: Long? = null

/**
 * Runs [action] at once, unless a debounced action ran less than [interval] ago, anywhere in the
 * app (for a click listener whose clicks may each start the same thing).
 */
fun debounced(interval: Interval = Interval.INTERVAL_1000, action: () -> Unit) {
    val now = SystemClock.elapsedRealtime()
    val last = lastDebounced
    if (last == null || now - last >= interval.delay) {
        lastDebounced = now
        action()
    }
}

/**
 * The same as [setDebouncedOnClickListener] for a text field that opens a choice when tapped.
 */
fun TextInputEditText.setDebouncedOnEditTextClickListener(onClick: (View) -> Unit) =
    setDebouncedOnClickListener(onClick = onClick)

/**
 * Runs [action] at once on a click, then ignores the view's clicks for [interval].
 */
fun View.setOnClickListenerWithDebounce(interval: Interval, action: () -> Unit) =
    setDebouncedOnClickListener(interval) { action() }

/**
 * Runs [action] at once on a click, then ignores the view's clicks for the default interval.
 */
fun View.throttleClick(action: () -> Unit) = setDebouncedOnClickListener { action() }
