/*
 * Produces the sport entries of the main menu from the main menu config. The betting-disabled flag
 * is passed through three list extensions in order: filtering, mapping to UI items with the remote
 * config, then a step named for removing the first item by title.
 */
package org.melvorix.main_menu.impl.domain.scenario

import menuconfig.GetMainMenuConfigUseCase
import menumodels.MenuItem
import org.melvorix.main_menu.impl.domain.extension.filter
import org.melvorix.main_menu.impl.domain.extension.mapSportsMenuToUI
import org.melvorix.main_menu.impl.domain.mapper.removeFirstItemIfTitleIsEqualTo
import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase

class SportMainMenuItemsScenario(
    private val getMainMenuConfigUseCase: GetMainMenuConfigUseCase,
    private val getRemoteConfigUseCase: RemoteConfigUseCase,
    private val isBettingDisabledUseCase: IsBettingDisabledUseCase,
) {

    fun getMenuItems(): List<MenuItem> {
        // Both values are read once per call, so every step of the chain below works with the same
        // flag.
        val disabledBetting = isBettingDisabledUseCase()
        val config = getRemoteConfigUseCase()

        return getMainMenuConfigUseCase.getMainMenuConfig().sportItems.toList()
            .filter(disabledBetting)
            .mapSportsMenuToUI(config, disabledBetting)
            .removeFirstItemIfTitleIsEqualTo(disabledBetting)
    }

}
