package sw2

import model.FeatureFlagsModel
import model.MainConfigModel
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
    val order: OrderConfigModel = OrderConfigModel(),
)

/** How the server orders the casino's games. */
data class OrderConfigModel(val orderVersionEnabled: Boolean = false)
