package org.melvorix.main_menu.impl.domain.extension

import com.melvorix.onexcore.configs.MenuItemModel
import menumodels.MenuItem
import sw2.RemoteConfigModel

/** The items that do nothing but place bets. */
private val BETTING_ONLY_ITEMS = setOf(
    MenuItemModel.DAY_EXPRESS, MenuItemModel.BETS_ON_YOURS, MenuItemModel.BETCONSTRUCTOR, MenuItemModel.SWIPEX,
)

/** With betting disabled, the items that do nothing but place bets go. */
fun List<MenuItemModel>.filter(disabledBetting: Boolean): List<MenuItemModel> =
    if (disabledBetting) filterNot { it in BETTING_ONLY_ITEMS } else this

/**
 * A line for each item whose feature is on: live needs the config's live flag and betting, cyber
 * sport the cyber flag; the other items always have their line.
 */
fun List<MenuItemModel>.mapSportsMenuToUI(config: RemoteConfigModel, disabledBetting: Boolean): List<MenuItem> =
    filter { item ->
        when (item) {
            MenuItemModel.LIVE -> config.featureFlags.isLiveEnabled && !disabledBetting
            MenuItemModel.CYBER_SPORT -> config.featureFlags.isCyberEnabled
            else -> true
        }
    }.map { MenuItem.Section(it) }
