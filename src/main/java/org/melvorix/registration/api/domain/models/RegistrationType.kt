package org.melvorix.registration.api.domain.models

/** A way to register (by phone, e-mail, social network...). */
interface RegistrationType
