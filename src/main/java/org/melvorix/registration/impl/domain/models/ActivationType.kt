package org.melvorix.registration.impl.domain.models

/**
 * How a new account is activated.
 */
enum class ActivationType { EMAIL, SMS, VOICE_SMS }
