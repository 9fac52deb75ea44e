/*
 * Holds settings from the remote config as immutable value classes: feature switches, configurable
 * items, the main screen's setup, two popular-screen tab setups and the settings-screen switches.
 * None of these classes has any behaviour. Every value is a required constructor argument, and
 * data-class equality compares all of them.
 */
package model

import org.melvorix.remoteconfig.domain.models.PopularClassicTabType
import org.melvorix.remoteconfig.domain.models.PopularTabType

/**
 * There are no defaults, so every feature switch and categoryIds must be given when the model is
 * built.
 */
data class FeatureFlagsModel(
    val isFavoritesEnabled: Boolean,
    val isLiveEnabled: Boolean,
    val isLineEnabled: Boolean,
    val isChatEnabled: Boolean,
    val isPromoEnabled: Boolean,
    val isBannerEnabled: Boolean,
    val isCasinoEnabled: Boolean,
    val isSearchEnabled: Boolean,
    val isProfileEnabled: Boolean,
    val isHistoryEnabled: Boolean,
    val isSupportEnabled: Boolean,
    val isNotificationsEnabled: Boolean,
    val isWalletEnabled: Boolean,
    val isStoreEnabled: Boolean,
    val isLanguageEnabled: Boolean,
    val isThemeEnabled: Boolean,
    val isPushEnabled: Boolean,
    val isCyberEnabled: Boolean,
    val categoryIds: List<Int>,
    val isAuthEnabled: Boolean,
    val isRegistrationEnabled: Boolean,
    val isOnboardingEnabled: Boolean,
)

/**
 * Describes one configurable entry entirely as raw strings, a flag and a position number; nothing
 * here checks the type, link or position.
 */
data class ItemConfigModel(
    val items: List<String>,
    val icon: String,
    val id: String,
    val enabled: Boolean,
    val type: String,
    val position: Int,
    val link: String,
    val title: String,
)

/**
 * Combines section switches, a title, menu item and category names kept as plain strings, and the
 * numeric limits maxItems, minLevel and maxLevel, whose ranges are not checked here.
 */
data class MainConfigModel(
    val isMainEnabled: Boolean,
    val isSportEnabled: Boolean,
    val isCyberEnabled: Boolean,
    val isBannerEnabled: Boolean,
    val isNewsEnabled: Boolean,
    val isChatEnabled: Boolean,
    val isRatingEnabled: Boolean,
    val isSearchEnabled: Boolean,
    val isFeedbackEnabled: Boolean,
    val isLoyaltyEnabled: Boolean,
    val isGiftsEnabled: Boolean,
    val isTournamentsEnabled: Boolean,
    val title: String,
    val menuItems: List<String>,
    val categories: List<String>,
    val isBonusEnabled: Boolean,
    val maxItems: Int,
    val minLevel: Int,
    val maxLevel: Int,
)

/**
 * Has the same shape as PopularTabConfigModel, except that its tabs are PopularClassicTabType
 * values.
 */
data class PopularClassicConfigModel(
    val isBannerVisible: Boolean,
    val isSearchVisible: Boolean,
    val tabsLimit: Int,
    val tabTitles: List<String>,
    val isEnabled: Boolean,
    val isSorted: Boolean,
    val tabs: List<PopularClassicTabType>,
    val isPinned: Boolean,
)

/**
 * tabsLimit and tabTitles are stored separately from tabs, so nothing here ties their sizes
 * together.
 */
data class PopularTabConfigModel(
    val isBannerVisible: Boolean,
    val isSearchVisible: Boolean,
    val tabsLimit: Int,
    val tabTitles: List<String>,
    val isEnabled: Boolean,
    val isSorted: Boolean,
    val tabs: List<PopularTabType>,
    val isPinned: Boolean,
)

/**
 * Has one required Boolean for each settings-screen entry, with no defaults.
 */
data class SettingsFlagsModel(
    val isSettingsEnabled: Boolean,
    val isLanguageSettingEnabled: Boolean,
    val isCurrencySettingEnabled: Boolean,
    val isTimezoneEnabled: Boolean,
    val isPasswordEnabled: Boolean,
    val isTwoFactorEnabled: Boolean,
    val isEmailEnabled: Boolean,
    val isPhoneEnabled: Boolean,
    val isLimitsEnabled: Boolean,
    val isSelfExclusionEnabled: Boolean,
    val isRealityCheckEnabled: Boolean,
    val isDeviceEnabled: Boolean,
    val isDocumentsEnabled: Boolean,
    val isSessionsEnabled: Boolean,
    val isVerificationEnabled: Boolean,
    val isNotificationSettingsEnabled: Boolean,
    val isPrivacyEnabled: Boolean,
    val isAvatarEnabled: Boolean,
    val isNicknameEnabled: Boolean,
    val isBonusesEnabled: Boolean,
    val isSupportEnabled: Boolean,
    val isAboutEnabled: Boolean,
    val isTermsEnabled: Boolean,
    val isAgreementsEnabled: Boolean,
)
