package org.melvorix.callback.impl.domain.model

/** Where a requested call back stands. */
enum class CallbackStatus { UNKNOWN, WAITING, NO_ANSWER, CANCELED, ACCEPTED }
