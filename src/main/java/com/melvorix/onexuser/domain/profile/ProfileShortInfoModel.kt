package com.melvorix.onexuser.domain.profile

/**
 * The user's profile in short, as lists that depend on the user are loaded with.
 */
class ProfileShortInfoModel
