/*
 * Describes the settings for one social sign-in as a sealed hierarchy, so a when over a
 * SocialConfig can cover every variant without an else branch. Each subclass passes its socialType
 * up and adds only the values its network needs.
 */
package com.melvorix.social.core

sealed class SocialConfig(val socialType: SocialType) {
    class OkConfig(socialType: SocialType, val okId: String, val okKey: String) : SocialConfig(socialType)
    class VkConfig(socialType: SocialType) : SocialConfig(socialType)
    class GoogleConfig(socialType: SocialType, val defaultWebClientId: String) : SocialConfig(socialType)
    class MailruConfig(socialType: SocialType, val mailruId: String, val mailruCallbackUrl: String) : SocialConfig(socialType)
    class TelegramConfig(socialType: SocialType, val appGuid:String ,val tmpSnackbarStyle: String) : SocialConfig(socialType)
    class ItsMeConfig(
        socialType: SocialType,
        val itsMeClientId: String,
        val itsMeService: String,
        val itsMeRedirectUrl: String,
        val stageServerEnabled: Boolean
    ) : SocialConfig(socialType)

    class YandexConfig(socialType: SocialType) : SocialConfig(socialType)
    /**
     * Receives every type that toSocialConfig has no branch for, X_COM among them.
     */
    class DefaultConfig(socialType: SocialType) : SocialConfig(socialType)
}
