package com.melvorix.onexuser.domain.profile

/** The user's profile. */
class ProfileInteractor
