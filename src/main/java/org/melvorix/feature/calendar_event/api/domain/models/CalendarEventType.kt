package org.melvorix.feature.calendar_event.api.domain.models

/** The calendar event that the app is dressed for; NONE on ordinary days. */
enum class CalendarEventType { NONE, NEW_YEAR }
