/*
 * Names every target that the launch intent can ask for, as one sealed type, so that a when over
 * it must cover each case or have a default. Objects carry no data, and data classes carry the ids
 * of their target. ApplicationActivity reads one through parseLaunchScreen and falls back to the
 * shortcut action. launchTab then picks the Coupon tab only for CouponScreen and the Popular tab
 * for all others. The value is logged, so data objects print their bare name and data classes
 * print their fields.
 */
package org.melvorix.client1.features.appactivity

import org.melvorix.authenticator.util.OperationConfirmation
import org.melvorix.casino.navigation.CasinoTab
import org.melvorix.feed.domain.models.LineLiveScreenType
import org.melvorix.games_section.api.models.OneXGamesPromoType

/**
 * The screen that the app's launch intent asks for (see parseLaunchScreen).
 */
sealed class LaunchScreen {
    /**
     * openLaunchScreen treats this like a missing screen and falls back to the intent's shortcut
     * action.
     */
    data object NoScreen : LaunchScreen()
    data object MassMailingScreen : LaunchScreen()
    /**
     * Opens the settings screen on top of the Popular tab's router.
     */
    data object SettingsScreen : LaunchScreen()
    data object SupportChatScreen : LaunchScreen()
    data object FavoritesWidgetScreen : LaunchScreen()
    data object FavoritesScreen : LaunchScreen()
    data object RegistrationScreen : LaunchScreen()
    data object BonusesScreen : LaunchScreen()
    data object PersonalDataScreen : LaunchScreen()
    data object SupportScreen : LaunchScreen()
    data object EmptyAccountScreen : LaunchScreen()
    data object CasinoVirtualScreen : LaunchScreen()
    data object TvBetScreen : LaunchScreen()
    data object TotoScreen : LaunchScreen()
    data object RewardSystemScreen : LaunchScreen()
    data object ResultsScreen : LaunchScreen()
    data object StreamScreen : LaunchScreen()
    data object SearchScreen : LaunchScreen()
    data object JackpotTotoScreen : LaunchScreen()
    data object PrivateMessagesScreen : LaunchScreen()
    /**
     * Opens the games container with no category, on top of the Popular tab.
     */
    data object OneXGamesShortcutScreen : LaunchScreen()
    data object HistoryScreen : LaunchScreen()
    data class GameScreen(
        val gameId: Long,
        val subGameId: Long,
        val sportId: Long,
        val subSportId: Long,
        val live: Boolean,
    ) : LaunchScreen()
    data class GameDetailsScreen(
        val gameId: Long,
        val subGameId: Long,
        val sportId: Long,
        val subSportId: Long,
        val live: Boolean,
    ) : LaunchScreen()
    data class LinkScreen(val url: String) : LaunchScreen()
    data class AuthorizationScreen(val limitedBlocked: Boolean) : LaunchScreen()
    data class PopularScreen(val url: String = "") : LaunchScreen()
    /**
     * A plain class, not a data class, so two instances are equal only when they are the same
     * object, and its log text is the class name with a hash instead of fields.
     */
    class PaymentScreen : LaunchScreen()
    data class LoginScreen(val notificationType: Int) : LaunchScreen()
    data class LineLiveGroupScreen(val screenType: LineLiveScreenType) : LaunchScreen()
    data class LineLiveChampsScreen(
        val screenType: LineLiveScreenType,
        val cyberType: Int,
        val subSportId: Long,
        val sportIds: Set<Long>,
        val champIds: Set<Long>,
        val isCyber: Boolean,
    ) : LaunchScreen()
    data class PromoScreen(val promoGroupId: Int = 0) : LaunchScreen()
    data class ExpressScreen(val live: Boolean) : LaunchScreen()
    /**
     * Opens the games container for this category on top of the Popular tab. categoryId is
     * narrowed with toInt(), which keeps only the low 32 bits, so 4294967297 becomes 1.
     */
    data class GamesGroupScreen(
        val categoryId: Long,
        val promoType: OneXGamesPromoType,
        val screenType: String,
    ) : LaunchScreen()
    data class CasinoScreen(val tab: CasinoTab) : LaunchScreen()
    data class CasinoSingleGameScreen(val gameId: Long, val needTransfer: Boolean) : LaunchScreen()
    /**
     * The only launch screen that picks the Coupon tab. A non-empty couponId becomes that tab's
     * new root, CouponScreen(couponId); otherwise the tab opens its own root at once.
     */
    data class CouponScreen(val couponId: String) : LaunchScreen()
    data class PromoShopScreen(val categoryId: Long) : LaunchScreen()
    data class PromoWebScreen(val url: String) : LaunchScreen()
    data class PromoWebCasinoScreen(val url: String) : LaunchScreen()
    data class AuthenticatorScreen(val guid: String, val confirmation: OperationConfirmation) : LaunchScreen()
    data class BetResultScreen(val betResultType: Long, val convertId: Long) : LaunchScreen()
    data class CyberScreen(val cyberType: Int, val isEwcGames: Boolean) : LaunchScreen()
    data class CyberChampScreen(val cyberType: Int, val champId: Long, val sportId: Long) : LaunchScreen()
    data class CyberGameScreen(val gameId: Long, val sportId: Long, val subSportId: Long, val live: Boolean) :
        LaunchScreen()
    data class CyberDisciplineScreen(val sportId: Long, val cyberType: Int) : LaunchScreen()
    data class CyberTopChampsScreen(val cyberType: Int, val live: Boolean) : LaunchScreen()
    data class TheInternationalScreen(val categoryId: Long) : LaunchScreen()
    data class VirtualScreen(val tab: CasinoTab) : LaunchScreen()
    data class SpecialEventScreen(val eventId: Int) : LaunchScreen()
    data class ShortcutLineScreen(val screenType: LineLiveScreenType) : LaunchScreen()
}
