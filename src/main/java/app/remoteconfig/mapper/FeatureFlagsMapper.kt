/*
 * Converts a remote config response, whose fields may be null, into the feature flags model, so
 * that later code gets concrete values. Every boolean flag the response leaves null becomes false,
 * so a missing key switches that feature off. A null category id list becomes an empty list.
 */
package app.remoteconfig.mapper

import response.RemoteConfigResponse
import model.FeatureFlagsModel

/**
 * Reads only the receiver's fields and keeps no state, so it can be called on the same response
 * more than once.
 */
fun RemoteConfigResponse.toFeatureFlags(): FeatureFlagsModel {
    return FeatureFlagsModel(
        isFavoritesEnabled = isFavoritesEnabled ?: false,

        isLiveEnabled = isLiveEnabled ?: false,
        isLineEnabled = isLineEnabled ?: false,
        isChatEnabled = isChatEnabled ?: false,
        isPromoEnabled = isPromoEnabled ?: false,
        isBannerEnabled = isBannerEnabled ?: false,
        isCasinoEnabled = isCasinoEnabled ?: false,
        isSearchEnabled = isSearchEnabled ?: false,
        isProfileEnabled = isProfileEnabled ?: false,
        isHistoryEnabled = isHistoryEnabled ?: false,
        isSupportEnabled = isSupportEnabled ?: false,
        isNotificationsEnabled = isNotificationsEnabled ?: false,
        isWalletEnabled = isWalletEnabled ?: false,
        isStoreEnabled = isStoreEnabled ?: false,
        isLanguageEnabled = isLanguageEnabled ?: false,
        isThemeEnabled = isThemeEnabled ?: false,
        isPushEnabled = isPushEnabled ?: false,
        isCyberEnabled = isCyberEnabled ?: false,
        categoryIds = categoryIds ?: emptyList(),
        isAuthEnabled = isAuthEnabled ?: false,
        isRegistrationEnabled = isRegistrationEnabled ?: false,
        isOnboardingEnabled = isOnboardingEnabled ?: false
    )
}
