package org.melvorix.games_list.features.games.container

import org.melvorix.remoteconfig.domain.models.NavigationBarConfigType

/**
 * Which tabs the games section offers, and whether they are shown by the section's own navigation
 * bar (of [tabBarType]) instead of the bottom navigation.
 */
data class OneXGamesUiState(
    val tabBarType: NavigationBarConfigType = NavigationBarConfigType.MAIN_BUTTON_ACCENT,
    val useNavigationBar: Boolean = false,
    val promoVisible: Boolean = false,
    val cashbackVisible: Boolean = false,
    val favoritesVisible: Boolean = false,
)
