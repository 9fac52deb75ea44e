package org.melvorix.ui_common.viewcomponents.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The text of a game's timer. */
class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var description = ""
    private var secondsLeft = 0L
    private var countdown: Job? = null

    /** The words shown before the time. */
    fun setTimerDescription(description: String) {
        this.description = description
        render()
    }

    /**
     * Shows [seconds] left as m:ss and counts them down once a second in [scope], down to 0:00;
     * a new time replaces the running countdown.
     */
    fun setTime(seconds: Long, scope: CoroutineScope) {
        countdown?.cancel()
        secondsLeft = seconds.coerceAtLeast(0)
        render()
        countdown = scope.launch {
            while (secondsLeft > 0) {
                delay(1000)
                secondsLeft--
                render()
            }
        }
    }

    private fun render() {
        val time = "%d:%02d".format(secondsLeft / 60, secondsLeft % 60)
        text = if (description.isEmpty()) time else "$description $time"
    }
}
