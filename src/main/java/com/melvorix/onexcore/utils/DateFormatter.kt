package com.melvorix.onexcore.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    /**
     * The time of day of [time] (epoch seconds): "18:30" in the 24-hour format, else "6:30 PM".
     */
    fun formatTime(is24HourFormat: Boolean, time: Long): String =
        SimpleDateFormat(if (is24HourFormat) "HH:mm" else "h:mm a", Locale.US).format(Date(time * 1000))

    /** A moment: a [Timestamp] in epoch seconds. */
    sealed interface Time {
        data class Timestamp(val seconds: Long) : Time
    }

    /** The date and time of [time]: "31.12.26 18:30", or "31.12.26 6:30 PM" in the 12-hour format. */
    fun formatDateTime(is24HourFormat: Boolean, time: Time): String = when (time) {
        is Time.Timestamp -> SimpleDateFormat(if (is24HourFormat) "dd.MM.yy HH:mm" else "dd.MM.yy h:mm a", Locale.US).format(Date(time.seconds * 1000))
    }
}
