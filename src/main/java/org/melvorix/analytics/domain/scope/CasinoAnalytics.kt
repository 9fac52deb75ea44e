/*
 * Turns casino screen actions into tracker events, with one method per user action and no state of
 * its own. Most methods send exactly one event. The partition-checked methods send nothing for
 * partitions other than slots or live casino. Several event names are shared across screens and
 * even across classes (login_page_call, reg_page_call, game_casino_call, game_page_filter_call),
 * and only the screen, filter or category parameters tell them apart. Parameter value types are
 * mixed: ids are sometimes passed as Long or Int and sometimes converted to String.
 */
package org.melvorix.analytics.domain.scope

import org.melvorix.analytics.domain.AnalyticsTracker
import org.melvorix.casino.model.PartitionType

class CasinoAnalytics(private val analytics: AnalyticsTracker) {

    fun logLoginFromCasinoProviders() {
        analytics.logEventWithParams("login_page_call", mapOf(
            "screen" to "casino_providers"
        ))
    }

    fun logCasinoMonthProviderCall(screen: String) {
        analytics.logEventWithParams("casino_month_provider_call", mapOf(
            "screen" to screen
        ))
    }

    /**
     * categoryId is sent as a String here, while most other methods pass category ids as numbers.
     */
    fun logCasinoCategoryCall(categoryId: Long) {
        analytics.logEventWithParams("casino_category_call", mapOf(
            "category_id" to categoryId.toString()
        ))
    }

    /**
     * Maps the partition id to a screen name. Any partition other than slots or live casino
     * returns from the when before logging, so no event is sent. The event name matches
     * logGamePageFilterFilters and logGamePageFilter, so only the screen or filter value tells
     * them apart.
     */
    fun logGamePageFilterScreen(partitionId: Long) {
        val screen = when (partitionId) {
            PartitionType.SLOTS.id -> "cas_slots"
            PartitionType.LIVE_CASINO.id -> "cas_live"
            else -> return
        }
        analytics.logEventWithParams("game_page_filter_call", mapOf(
            "screen" to screen
        ))
    }

    /**
     * Uses the same partition rules as logGamePageFilterScreen, but the screen names refer to the
     * filter panel, for example SLOTS gives "slots_filters".
     */
    fun logGamePageFilterFilters(partitionId: Long) {
        val screen = when (partitionId) {
            PartitionType.SLOTS.id -> "slots_filters"
            PartitionType.LIVE_CASINO.id -> "live_filters"
            else -> return
        }
        analytics.logEventWithParams("game_page_filter_call", mapOf(
            "screen" to screen
        ))
    }

    /**
     * gameId is passed as a Long. A false favorite is logged with action "remove", and true with
     * "add_favor".
     */
    fun logGameFavorToggle(gameId: Long, favorite: Boolean) {
        analytics.logEventWithParams("game_favor_add", mapOf(
            "game_id" to gameId,
            "action" to if (favorite) {
                "add_favor"
            } else {
                "remove"
            },
        ))
    }

    /**
     * joinToString() uses the default separator ", ", so ["p1", "p2"] becomes "p1, p2". The event
     * is sent even when the list is empty.
     */
    fun logGameFilterProviderChoose(providerList: List<String>) {
        analytics.logEventWithParams("game_filter_casino_prov_choose",
            mapOf("provider_id" to providerList.joinToString())
        )
    }

    /**
     * Only the live casino partition logs this event. Every other partition id, slots included, is
     * silently skipped.
     */
    fun logGameFilterProviderCall(partitionId: Long) {
        if (partitionId == PartitionType.LIVE_CASINO.id) {
            analytics.logEvent("game_filter_casino_provider_call")
        }
    }

    fun logGameMenuFilterCall() {
        analytics.logEvent("game_menu_filter_call")
    }

    /**
     * Sends game_page_filter_call with a filter key instead of the screen key used by the two
     * partition-based variants.
     */
    fun logGamePageFilter(filterId: String) {
        analytics.logEventWithParams("game_page_filter_call", mapOf(
            "filter" to filterId
        ))
    }

    fun logMyCasinoCall(screenType: String) {
        analytics.logEventWithParams("my_casino_call", mapOf(
            "screen" to screenType
        ))
    }

    fun logMyCasinoVipCashbackCall() {
        analytics.logEvent("my_casino_VIP_cashback_call")
    }

    fun logLoginFromMyCasino() {
        analytics.logEventWithParams("login_page_call", mapOf(
            "screen" to "my_casino"
        ))
    }

    fun logRegFromMyCasino() {
        analytics.logEventWithParams(
            "reg_page_call", mapOf(
                "screen" to "my_casino"
            )
        )
    }

    /**
     * Sends a fixed category_id of -1L rather than taking one from the caller.
     */
    fun logGameCasinoFavorite(gameId: Long) {
        analytics.logEventWithParams("game_casino_call", mapOf(
            "game_id" to gameId,
            "screen" to "cas_favorite",
            "category_id" to -1L
        ))
    }

    /**
     * categoryId is an Int here but a Long in logGameCasinoFromMainPage and logGameCasino, so the
     * same event receives different numeric types depending on the caller.
     */
    fun logGameCasinoFromProviders(gameId: Long, categoryId: Int, providerId: Long) {
        analytics.logEventWithParams("game_casino_call", mapOf(
            "screen" to "menu_casino_providers",
            "game_id" to gameId,
            "category_id" to categoryId,
            "provider_id" to providerId
        ))
    }

    fun logGameCasinoFromMainPage(gameId: Long, categoryId: Long) {
        analytics.logEventWithParams("game_casino_call", mapOf(
            "game_id" to gameId,
            "screen" to "main_page",
            "category_id" to categoryId
        ))
    }

    fun logGameCasinoFromSearchGames(gameId: Long, categoryId: Int) {
        analytics.logEventWithParams("game_casino_call", mapOf(
            "screen" to "search_casino_games",
            "game_id" to gameId,
            "category_id" to categoryId
        ))
    }

    fun logGameCasinoFromSearchProviders(gameId: Long, categoryId: Int, providerId: Long) {
        analytics.logEventWithParams("game_casino_call", mapOf(
            "screen" to "search_casino_providers",
            "game_id" to gameId,
            "category_id" to categoryId,
            "provider_id" to providerId
        ))
    }

    /**
     * This is the general form of game_casino_call, where the caller supplies the screen name that
     * the other variants hard-code.
     */
    fun logGameCasino(screen: String, categoryId: Long, gameId: Long) {
        analytics.logEventWithParams("game_casino_call", mapOf(
            "game_id" to gameId,
            "screen" to screen,
            "category_id" to categoryId
        ))
    }


    /**
     * providerId is a String here, while the game_casino_call variants pass it as a Long.
     */
    fun logSearchProviderCall(screen: String, categoryId: Int, providerId: String) {
        analytics.logEventWithParams("search_provider_call", mapOf(
            "screen" to screen,
            "category_id" to categoryId,
            "provider_id" to providerId
        ))
    }

    /**
     * Follows the same partition mapping as logGamePageFilterScreen (live casino gives "cas_live",
     * slots gives "cas_slots"). It returns without logging for other partitions and then delegates
     * to logMyCasinoBannerCall.
     */
    fun logMyCasinoBanner(bannerId: Int, index: Int, partitionId: Long) {
        val screen = when (partitionId) {
            PartitionType.LIVE_CASINO.id -> "cas_live"
            PartitionType.SLOTS.id -> "cas_slots"
            else -> return
        }
        logMyCasinoBannerCall(bannerId, index, screen)
    }

    /**
     * Converts both numbers to strings, so bannerId 12 at index 0 is sent as "12" and "0".
     */
    fun logMyCasinoBannerCall(bannerId: Int, index: Int, screen: String) {
        analytics.logEventWithParams("my_casino_banner_call", mapOf(
            "promo_id" to bannerId.toString(),
            "index" to index.toString(),
            "screen" to screen
        ))
    }

    fun logMyCasinoBlockAllCall(categoryId: Long) {
        analytics.logEventWithParams("my_casino_block_all_call", mapOf(
            "category_id" to categoryId
        ))
    }

    fun logProvBrandFilterBack() {
        analytics.logEvent("provbrand_filter_back")
    }

    fun logProvBrandFilterOff(providerId: String) {
        analytics.logEventWithParams("provbrand_filter_off", mapOf(
            "provider_id" to providerId
        ))
    }

    fun logProvBrandFilterOffAll() {
        analytics.logEvent("provbrand_filter_off_all")
    }

    fun logProvBrandFilterOn(providerId: String) {
        analytics.logEventWithParams("provbrand_filter_on", mapOf(
            "provider_id" to providerId
        ))
    }

    /**
     * Joins the list with ", " in the same way as logGameFilterProviderChoose.
     */
    fun logProvBrandFilterOnAll(providerList: List<String>) {
        analytics.logEventWithParams("provbrand_filter_on_all", mapOf(
            "provider_id" to providerList.joinToString()
        ))
    }

    fun logProvBrandProvBack() {
        analytics.logEvent("provbrand_prov_back")
    }

    fun logProvBrandChipOn(chipName: String) {
        analytics.logEventWithParams("provbrand_prov_chip_on", mapOf(
            "option" to chipName
        ))
    }

    fun logProvBrandProvGame(gameId: Long) {
        analytics.logEventWithParams("provbrand_prov_game", mapOf(
            "game_id" to gameId
        ))
    }

    fun logProvBrandProvInfo() {
        analytics.logEvent("provbrand_prov_info")
    }

    fun logProvBrandProvSearch(searchingText: String) {
        analytics.logEventWithParams("provbrand_prov_search", mapOf(
            "search" to searchingText
        ))
    }

    fun logProvBrandInfoBack() {
        analytics.logEvent("provbrand_info_back")
    }

    fun logProvBrandBack() {
        analytics.logEvent("provbrand_back")
    }

    fun logProvBrandSearch(searchingText: String) {
        analytics.logEventWithParams("provbrand_search", mapOf(
            "search" to searchingText
        ))
    }

    fun logProvBrandSort(sortType: String) {
        analytics.logEventWithParams("provbrand_sort", mapOf(
            "option" to sortType
        ))
    }

    fun logLoginFromProvBrand() {
        analytics.logEventWithParams("login_page_call", mapOf(
            "screen" to "provbrand"
        ))
    }

    fun logProvBrandProvOpen(brand: String) {
        analytics.logEventWithParams("provbrand_prov_open", mapOf(
            "provider_id" to brand
        ))
    }

    fun logRegFromProvBrand() {
        analytics.logEventWithParams(
            "reg_page_call", mapOf(
                "screen" to "provbrand"
            )
        )
    }

    fun logProvBrandFilterSort(sortType: String) {
        analytics.logEventWithParams("provbrand_filter_sort", mapOf(
            "option" to sortType
        ))
    }

    fun logLoginFromCasinoCategory() {
        analytics.logEventWithParams(
            "login_page_call", mapOf(
                "screen" to "casino_category"
            )
        )
    }

    fun logCasinoCategoryPopularCall(categoryId: Int, screen: String) {
        analytics.logEventWithParams("casino_category_popular_call", mapOf(
            "category_id" to categoryId,
            "screen" to screen
        ))
    }

    fun logCasinoCategoryMoreCall(screen: String) {
        analytics.logEventWithParams("casino_category_more_call", mapOf(
            "screen" to screen
        ))
    }

    fun logRegFromCasinoCategory() {
        analytics.logEventWithParams(
            "reg_page_call",
            mapOf("screen" to "casino_category")
        )
    }

    /**
     * Combines both ids into one value, with gameId first. For example, gameId 501 and errorId 3
     * gives "501_3". open_method is a fixed string.
     */
    fun logGameCasinoError(errorId: Int, gameId: Long) {
        analytics.logEventWithParams(
            "game_casino_error", mapOf(
                "dim_casino_open_game_error" to gameId.toString() + "_" + errorId.toString(),
                "open_method" to "OpenGame2"
            )
        )
    }
}
