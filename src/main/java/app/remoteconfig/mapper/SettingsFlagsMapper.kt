/*
 * Converts the remote config response into the settings flags model. Each flag the response leaves
 * null becomes false, so a missing key turns that setting off rather than on.
 */
package app.remoteconfig.mapper

import response.RemoteConfigResponse
import model.SettingsFlagsModel

fun RemoteConfigResponse.toSettingsFlags(): SettingsFlagsModel {
    // Each field is copied from the response field of the same name, except the support flag,
    // which reads isSettingsSupportEnabled rather than the isSupportEnabled field that the feature
    // flags mapper uses.
    return SettingsFlagsModel(
        isSettingsEnabled = isSettingsEnabled ?: false,
        isLanguageSettingEnabled = isLanguageSettingEnabled ?: false,
        isCurrencySettingEnabled = isCurrencySettingEnabled ?: false,
        isTimezoneEnabled = isTimezoneEnabled ?: false,
        isPasswordEnabled = isPasswordEnabled ?: false,
        isTwoFactorEnabled = isTwoFactorEnabled ?: false,
        isEmailEnabled = isEmailEnabled ?: false,
        isPhoneEnabled = isPhoneEnabled ?: false,
        isLimitsEnabled = isLimitsEnabled ?: false,
        isSelfExclusionEnabled = isSelfExclusionEnabled ?: false,
        isRealityCheckEnabled = isRealityCheckEnabled ?: false,
        isDeviceEnabled = isDeviceEnabled ?: false,
        isDocumentsEnabled = isDocumentsEnabled ?: false,
        isSessionsEnabled = isSessionsEnabled ?: false,
        isVerificationEnabled = isVerificationEnabled ?: false,
        isNotificationSettingsEnabled = isNotificationSettingsEnabled ?: false,
        isPrivacyEnabled = isPrivacyEnabled ?: false,
        isAvatarEnabled = isAvatarEnabled ?: false,
        isNicknameEnabled = isNicknameEnabled ?: false,
        isBonusesEnabled = isBonusesEnabled ?: false,
        isSupportEnabled = isSettingsSupportEnabled ?: false,
        isAboutEnabled = isAboutEnabled ?: false,
        isTermsEnabled = isTermsEnabled ?: false,
        isAgreementsEnabled = isAgreementsEnabled ?: false
    )
}
