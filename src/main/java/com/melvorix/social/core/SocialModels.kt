package com.melvorix.social.core

import java.io.Serializable

/** The social networks and sign-in services a user can sign in with. */
enum class SocialType {
    VK,
    OK,
    GOOGLE,
    MAILRU,
    TELEGRAM,
    ITS_ME,
    YANDEX,
    APPLE,
    X_COM,
}

/** The app's keys and addresses for signing in with [socialType]; each network reads its own. */
data class SocialParams(
    val socialType: SocialType,
    val okId: String,
    val okKey: String,
    val defaultWebClientId: String,
    val mailruId: String,
    val mailruCallbackUrl: String,
    val appGuid: String,
    val tmpSnackbarStyle: String,
    val itsMeClientId: String,
    val itsMeService: String,
    val itsMeRedirectUrl: String,
    val stageServerEnabled: Boolean,
)

/** A user signed in with a social network: its tokens and who they are there. */
data class SocialData(
    val socialType: SocialType,
    val userToken: String,
    val secretToken: String,
    val person: SocialPerson,
) : Serializable

data class SocialPerson(
    val sightId: String,
    val name: String,
    val email: String,
) : Serializable
