/*
 * Lists the one-off commands the settings screen handles as a sealed class: data objects for
 * commands with no payload and data classes for those carrying a message, URL, text, flag or
 * captcha result. Because the class is sealed, an exhaustive when over it must handle every
 * subtype, so a new subtype breaks each such when until it is added.
 */
package events

import com.melvorix.captcha.api.domain.model.CaptchaResult
import com.melvorix.settings.impl.presentation.models.SettingDestinationType

/**
 * What the settings screen is asked to do once: show a dialog, open something or act on the
 * device.
 */
sealed class SettingsEvent {
    /**
     * A data object is a single instance whose equals and toString come from its type, so two
     * emissions of the same command compare equal.
     */
    data object Navigator : SettingsEvent()
    data object ChooseLang : SettingsEvent()
    data object ClearCache : SettingsEvent()
    data object LoginSuccess : SettingsEvent()
    data object LoseMessage : SettingsEvent()
    data object NetworkError : SettingsEvent()
    data object PayoutError : SettingsEvent()
    data object Logout : SettingsEvent()
    data object TestSection : SettingsEvent()
    data object PhoneBinding : SettingsEvent()
    data object QuickBet : SettingsEvent()
    data object QrScan : SettingsEvent()
    data object OpenDateSettings : SettingsEvent()
    data class CaptchaRequired(val required: CaptchaResult.UserActionRequired) : SettingsEvent()
    data class Error(val message: String) : SettingsEvent()
    data class AuthorizationError(val message: String) : SettingsEvent()
    data class AppInfo(val appInfo: String) : SettingsEvent()
    data class OpenUrl(val url: String) : SettingsEvent()
    data class AuthRequired(val type: SettingDestinationType) : SettingsEvent()
    data class Share(val text: String) : SettingsEvent()
    data class CopyToClipboard(val text: String) : SettingsEvent()
    data class OpenSite(val officialSite: Boolean) : SettingsEvent()
    data class CacheClearChanged(val canClear: Boolean) : SettingsEvent()
}
