/*
 * Turns a SocialParams into the SocialConfig subclass that matches its socialType, copying only
 * the fields that subclass holds and dropping the rest. The public toSocialConfig picks the
 * branch, and each private helper builds one variant.
 */
package com.melvorix.social.core

fun SocialParams.toSocialConfig() =
    when (socialType) {
        SocialType.VK -> toVkConfig()
        SocialType.OK -> toOkConfig()
        // For GOOGLE only defaultWebClientId is copied, so okId or mailruId set on the same params
        // are ignored.
        SocialType.GOOGLE -> toGoogleConfig()
        SocialType.MAILRU -> toMailruConfig()
        SocialType.TELEGRAM -> toTelegramConfig()
        SocialType.ITS_ME -> toItsMeConfig()
        SocialType.YANDEX -> toYandexConfig()
        else -> toDefaultConfig()
    }

private fun SocialParams.toVkConfig() = SocialConfig.VkConfig(socialType)
private fun SocialParams.toOkConfig() = SocialConfig.OkConfig(socialType, okId, okKey)
private fun SocialParams.toGoogleConfig() = SocialConfig.GoogleConfig(socialType, defaultWebClientId)
private fun SocialParams.toMailruConfig() = SocialConfig.MailruConfig(socialType, mailruId, mailruCallbackUrl)
private fun SocialParams.toTelegramConfig() = SocialConfig.TelegramConfig(socialType, appGuid, tmpSnackbarStyle)
private fun SocialParams.toItsMeConfig() =
    SocialConfig.ItsMeConfig(socialType, itsMeClientId, itsMeService, itsMeRedirectUrl, stageServerEnabled)
private fun SocialParams.toYandexConfig() = SocialConfig.YandexConfig(socialType)
private fun SocialParams.toDefaultConfig() = SocialConfig.DefaultConfig(socialType)
