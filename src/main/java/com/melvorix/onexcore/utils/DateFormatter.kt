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
}
