package model

import org.melvorix.remoteconfig.domain.models.MainMenuStyleConfigType

/** The main menu as the remote config sets it up: whether it has virtual games, and its style. */
data class MenuSettingsModel(
    val isVirtualEnabled: Boolean,
    val style: MainMenuStyleConfigType,
)
