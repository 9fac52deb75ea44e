package com.melvorix.onexuser.domain.models

/**
 * A way an SMS activation may go on, by the server's code; a code it does not know is UNKNOWN.
 */
enum class SmsActivationType(val value: Int) {
    UNKNOWN(0),
    SMS(1),
    VOICE_SMS(2);

    companion object {
        fun fromValue(value: Int): SmsActivationType = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}

/** A short-lived token that lets an activation go on. */
data class TemporaryToken(val token: String)
