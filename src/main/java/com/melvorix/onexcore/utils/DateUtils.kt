package com.melvorix.onexcore.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * The day and time of [date] (epoch seconds, as the server gives them) in the device's time
     * zone, on a 24-hour clock or with AM/PM as [is24Hour] says.
     */
    fun formatDate(is24Hour: Boolean, date: Long): String {
        val pattern = if (is24Hour) "dd.MM.yy HH:mm" else "dd.MM.yy hh:mm a"
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(date * 1000))
    }
}
