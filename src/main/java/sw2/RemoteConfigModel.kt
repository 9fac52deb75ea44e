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
    val saleConfig: SaleConfigModel = SaleConfigModel(),
    val order: OrderConfigModel = OrderConfigModel(),
)

/** How bets are sold back: whether part of a bet can be sold, and whether sums are floored. */
data class SaleConfigModel(
    val isPartialSaleEnabled: Boolean = true,
    val isRoundValues: Boolean = false,
)

/** How the server orders the casino's games. */
data class OrderConfigModel(val orderVersionEnabled: Boolean = false)
