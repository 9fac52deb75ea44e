/*
 * Translates a menu item model into the item type reported to Fatman analytics. Most models map
 * one to one. ONE_X_GAMES splits on whether the item was tapped in the top section, and every
 * model not listed falls back to OTHER.
 */
package org.melvorix.main_menu.impl.presentation.common.mappers

import com.melvorix.onexcore.configs.MenuItemModel
import org.melvorix.fatmananalytics.api.domain.models.FatmanMenuItemType

/**
 * top only changes the result for ONE_X_GAMES and is ignored for every other model.
 */
fun MenuItemModel.toFatmanMenuItemType(top: Boolean): FatmanMenuItemType {
    return when (this) {
        MenuItemModel.LIVE -> FatmanMenuItemType.LIVE
        MenuItemModel.LINE -> FatmanMenuItemType.LINE
        MenuItemModel.CYBER_SPORT -> FatmanMenuItemType.CYBER
        MenuItemModel.SLOTS -> FatmanMenuItemType.SLOTS
        MenuItemModel.LIVE_CASINO -> FatmanMenuItemType.LIVE_CASINO
        // Model and analytics names do not always match, as here and at RESPONSIBLE_GAMING and
        // BETS_ON_YOURS, so each pairing has to be checked against this table rather than inferred
        // from the names.
        MenuItemModel.PROMO_CODES -> FatmanMenuItemType.PROMOCODE
        MenuItemModel.SUPPORT -> FatmanMenuItemType.SUPPORT
        MenuItemModel.RESPONSIBLE_GAMING -> FatmanMenuItemType.RESPONSIBLE_GAMBLING
        MenuItemModel.AUTHENTICATOR -> FatmanMenuItemType.ONE_X_AUTH
        MenuItemModel.SWIPEX -> FatmanMenuItemType.SWIPEX
        // For example, ONE_X_GAMES with top = true reports ONE_X_GAMES, and with top = false it
        // reports ONE_X_GAMES_ALL_GAMES.
        MenuItemModel.ONE_X_GAMES -> {
            if (top) {
                FatmanMenuItemType.ONE_X_GAMES
            } else {
                FatmanMenuItemType.ONE_X_GAMES_ALL_GAMES
            }
        }

        MenuItemModel.ONE_X_GAMES_PROMO -> FatmanMenuItemType.ONE_X_GAMES_PROMO
        MenuItemModel.ONE_X_GAMES_CASHBACK -> FatmanMenuItemType.ONE_X_GAMES_CASHBACK
        MenuItemModel.ONE_X_GAMES_FAVORITES -> FatmanMenuItemType.ONE_X_GAMES_FAVORITE
        MenuItemModel.DAY_EXPRESS -> FatmanMenuItemType.DAILY_EXPRESS
        MenuItemModel.STREAM -> FatmanMenuItemType.STREAM
        MenuItemModel.RESULTS -> FatmanMenuItemType.RESULTS
        MenuItemModel.BETS_ON_YOURS -> FatmanMenuItemType.BET_FOR_LOCALS
        MenuItemModel.CASINO_MY -> FatmanMenuItemType.CASINO_MY_CASINO
        MenuItemModel.CASINO_CATEGORY -> FatmanMenuItemType.CASINO_CATEGORIES
        MenuItemModel.CASINO_TOUR -> FatmanMenuItemType.CASINO_TOURNAMENT
        MenuItemModel.CASINO_PROMO -> FatmanMenuItemType.CASINO_PROMO
        MenuItemModel.TVBET -> FatmanMenuItemType.CASINO_TV_BET
        MenuItemModel.CASINO_PROVIDERS -> FatmanMenuItemType.CASINO_PROVIDERS
        // From here on, models map to OTHER_-prefixed types, which keeps them distinct from the
        // catch-all OTHER.
        MenuItemModel.INCREASE_SECURITY -> FatmanMenuItemType.OTHER_SECUR
        MenuItemModel.PROMO -> FatmanMenuItemType.OTHER_ACTIONS
        MenuItemModel.FINBETS -> FatmanMenuItemType.OTHER_FIN_BETS
        MenuItemModel.BALANCE_MANAGEMENT -> FatmanMenuItemType.OTHER_BILL_MANAGEMENT
        MenuItemModel.TOTO -> FatmanMenuItemType.OTHER_TOTO
        MenuItemModel.PROMO_OTHER -> FatmanMenuItemType.OTHER_PROMO
        MenuItemModel.BETCONSTRUCTOR -> FatmanMenuItemType.OTHER_BET_CONSTRUCTOR
        MenuItemModel.COUPON_SCANNER -> FatmanMenuItemType.OTHER_COUPON_SCANNER
        MenuItemModel.NOTIFICATIONS -> FatmanMenuItemType.OTHER_NOTIFICATIONS
        // The else branch below sends any model without its own branch to OTHER. A value added to
        // MenuItemModel therefore compiles without touching this mapping, but it is reported as
        // OTHER until a branch is added for it.
        MenuItemModel.INFO -> FatmanMenuItemType.OTHER_INFO
        else -> FatmanMenuItemType.OTHER
    }
}
