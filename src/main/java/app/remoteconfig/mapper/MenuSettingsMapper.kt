package app.remoteconfig.mapper

import model.MenuSettingsModel
import response.RemoteConfigResponse

/** Virtual games are off unless the config turns them on; the style as its name says. */
fun RemoteConfigResponse.toMenuSettings(): MenuSettingsModel = MenuSettingsModel(
    isVirtualEnabled = isVirtualEnabled ?: false,
    style = mainMenuStyle.orEmpty().toMainMenuStyle(),
)
