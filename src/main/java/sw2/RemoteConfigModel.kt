package sw2

import model.FeatureFlagsModel
import model.MainConfigModel
import model.MenuSettingsModel
import model.PopularClassicConfigModel
import model.PopularTabConfigModel
import model.SettingsFlagsModel

/** The remote config that the app loaded, as the remote-config mappers give it. */
data class RemoteConfigModel(
    val mainConfig: MainConfigModel,
    val featureFlags: FeatureFlagsModel,
    val settingsFlags: SettingsFlagsModel,
    val popularTabConfig: PopularTabConfigModel,
    val popularClassicConfig: PopularClassicConfigModel,
    val menuSettings: MenuSettingsModel,
)
