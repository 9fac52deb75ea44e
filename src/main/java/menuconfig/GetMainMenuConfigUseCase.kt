package menuconfig

import com.melvorix.onexcore.configs.MenuItemModel
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase

/** The items of the main menu's sport section. */
data class MainMenuConfig(val sportItems: List<MenuItemModel>)

/** The main menu's items as the remote config lists them (by name; names this app lacks are skipped). */
class GetMainMenuConfigUseCase(private val remoteConfigUseCase: RemoteConfigUseCase) {
    fun getMainMenuConfig(): MainMenuConfig = MainMenuConfig(
        remoteConfigUseCase().mainConfig.menuItems.mapNotNull { name -> MenuItemModel.entries.firstOrNull { it.name == name } }
    )
}
