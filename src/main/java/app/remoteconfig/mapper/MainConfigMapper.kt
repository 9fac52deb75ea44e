/*
 * Builds the main screen config model from the same response type the feature flags mapper reads.
 * Null flags become false, a null title becomes an empty string, and null menu items and
 * categories become empty lists.
 */
package app.remoteconfig.mapper

import response.RemoteConfigResponse
import model.MainConfigModel

fun RemoteConfigResponse.toMainConfig(): MainConfigModel {
    // Cyber, banner, chat and search are read from the isMain-prefixed response fields rather than
    // the unprefixed ones. When absent, maxItems, minLevel and maxLevel default to 18, 1 and 7.
    return MainConfigModel(
        isMainEnabled = isMainEnabled ?: false,
        isSportEnabled = isSportEnabled ?: false,
        isCyberEnabled = isMainCyberEnabled ?: false,
        isBannerEnabled = isMainBannerEnabled ?: false,
        isNewsEnabled = isNewsEnabled ?: false,
        isChatEnabled = isMainChatEnabled ?: false,
        isRatingEnabled = isRatingEnabled ?: false,
        isSearchEnabled = isMainSearchEnabled ?: false,
        isFeedbackEnabled = isFeedbackEnabled ?: false,
        isLoyaltyEnabled = isLoyaltyEnabled ?: false,
        isGiftsEnabled = isGiftsEnabled ?: false,
        isTournamentsEnabled = isTournamentsEnabled ?: false,
        title = title ?: "",
        menuItems = menuItems ?: emptyList(),
        categories = categories ?: emptyList(),
        isBonusEnabled = isBonusEnabled ?: false,
        maxItems = maxItems ?: 18,
        minLevel = minLevel ?: 1,
        maxLevel = maxLevel ?: 7
    )
}
