package org.melvorix.ui_common.router

/** The screens of other features that a screen opens. */
class AppScreensProvider {
    fun oneXGamesPromoScreen(promoTypeId: Int): Screen = OneXGamesPromoScreen(promoTypeId)

    fun oneXGamesCashbackScreen(): Screen = OneXGamesCashbackScreen()
}

/** The games section's bonuses, opening the promo of [promoTypeId] when one is given. */
class OneXGamesPromoScreen(val promoTypeId: Int) : Screen {
    override val screenKey: String = "OneXGamesPromoScreen"
}

/** The games section's cashback. */
class OneXGamesCashbackScreen : Screen {
    override val screenKey: String = "OneXGamesCashbackScreen"
}
