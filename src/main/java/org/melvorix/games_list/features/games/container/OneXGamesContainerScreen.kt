package org.melvorix.games_list.features.games.container

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.melvorix.games_list.features.common.OneXGamesScreen
import org.melvorix.games_section.api.models.OneXGamesPromoType
import org.melvorix.ui_common.router.Screen

/**
 * The games section, opening the tab of [screenType] (a tab's name; all games for any other) with
 * the games of [categoryId] and the promo of [promoType].
 */
class OneXGamesContainerScreen(
    private val categoryId: Int = 0,
    private val promoType: OneXGamesPromoType = OneXGamesPromoType.UNKNOWN,
    private val screenType: String = "",
) : Screen, FragmentScreen {

    override fun createFragment(factory: FragmentFactory) = OneXGamesFragment(
        0,
        promoType,
        categoryId,
        OneXGamesScreen.values().firstOrNull { it.name == screenType } ?: OneXGamesScreen.ALL_GAMES,
    )
}
