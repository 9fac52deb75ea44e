package org.melvorix.coupon.impl.coupon.presentation

import org.melvorix.ui_common.router.Screen

/*
 * The screens that the coupon and the make-bet sheet open and that this program does not hold:
 * the router gets them by name.
 */

/** Finding a coupon by its number. */
class CouponSearchScreen : Screen {
    override val screenKey: String = "CouponSearchScreen"
}

/** The express of the day. */
class DayExpressScreen : Screen {
    override val screenKey: String = "DayExpressScreen"
}

/** Generating a coupon. */
class GenerateCouponScreen : Screen {
    override val screenKey: String = "GenerateCouponScreen"
}

/** The sports game [gameId] (of [mainGameId]), live or in the line. */
data class SportGameScreen(val mainGameId: Long, val gameId: Long, val sportId: Long, val live: Boolean, val subSportId: Long) : Screen {
    override val screenKey: String = "SportGameScreen"
}

/** The bet history, at the bet [betId]. */
data class BetHistoryScreen(val betId: String) : Screen {
    override val screenKey: String = "BetHistoryScreen"
}

/** The bet settings (quick bet, coefficient changes). */
class BetSettingsScreen : Screen {
    override val screenKey: String = "BetSettingsScreen"
}
