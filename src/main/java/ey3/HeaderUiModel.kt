package ey3

/** The header of a statistics screen as shown. */
data class HeaderUiModel(val title: String, val subtitle: String, val icon: String)
