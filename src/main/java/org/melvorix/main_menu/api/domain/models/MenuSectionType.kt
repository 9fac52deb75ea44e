package org.melvorix.main_menu.api.domain.models

/** A section of the main menu, shown as one of its tabs. */
enum class MenuSectionType { TOP, SPORTS, CASINO, VIRTUAL, GAMES, OTHER }
