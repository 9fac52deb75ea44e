/*
 * Turns a menu section type into the item shown for it, made of an icon, a localized name and the
 * type itself. mapSection is the entry point: it picks a variant set by the current calendar
 * event, using the NEW_YEAR set or the default set. Each set is an exhaustive when over the six
 * section types. The GAMES label is supplied by the caller instead of being read from resources.
 */
package org.melvorix.main_menu.impl.presentation.common.mappers

import menuitems.MenuSectionItem
import org.melvorix.feature.calendar_event.api.domain.models.CalendarEventType
import org.melvorix.main_menu.api.domain.models.MenuSectionType
import resources.ResourceManager

/**
 * This when is an expression with no else, so it stops compiling if MenuSectionType gains a value,
 * which forces both variant sets to be updated together.
 */
private fun MenuSectionType.mapSectionDefault(
    resourceManager: ResourceManager,
    gamesName: String,
): MenuSectionItem = when (this) {
    // Each branch passes this as sectionType, so the built item carries the type it was made from.
    MenuSectionType.TOP -> MenuSectionItem(
        imageRes = icons.R.drawable.ic_glyph_top,
        name = resourceManager.getString(strings.R.string.top),
        sectionType = this,
    )

    MenuSectionType.SPORTS -> MenuSectionItem(
        imageRes = icons.R.drawable.ic_glyph_sport,
        name = resourceManager.getString(strings.R.string.sport),
        sectionType = this,
    )

    // CASINO uses the casino_chip string with the cards glyph.
    MenuSectionType.CASINO -> MenuSectionItem(
        imageRes = icons.R.drawable.ic_glyph_cards,
        name = resourceManager.getString(strings.R.string.casino_chip),
        sectionType = this,
    )

    MenuSectionType.VIRTUAL -> MenuSectionItem(
        imageRes = icons.R.drawable.ic_glyph_virtual,
        name = resourceManager.getString(strings.R.string.virtual),
        sectionType = this,
    )

    // GAMES takes its label from gamesName instead of a string resource, so the wording is decided
    // wherever mapSection is called.
    MenuSectionType.GAMES -> MenuSectionItem(
        imageRes = icons.R.drawable.ic_glyph_games,
        name = gamesName,
        sectionType = this,
    )

    MenuSectionType.OTHER -> MenuSectionItem(
        imageRes = icons.R.drawable.ic_glyph_other,
        name = resourceManager.getString(strings.R.string.other_menu),
        sectionType = this,
    )
}

/**
 * Mirrors the six branches of mapSectionDefault with the same icons and strings, so a New Year
 * look is changed here without affecting the default set.
 */
private fun MenuSectionType.mapSectionNewYear(
    resourceManager: ResourceManager,
    gamesName: String,
): MenuSectionItem = when (this) {
    MenuSectionType.TOP -> MenuSectionItem(
        imageRes = icons.R.drawable.ic_glyph_top,
        name = resourceManager.getString(strings.R.string.top),
        sectionType = this
    )

    MenuSectionType.SPORTS -> MenuSectionItem(
        imageRes = icons.R.drawable.ic_glyph_sport,
        name = resourceManager.getString(strings.R.string.sport),
        sectionType = this
    )

    MenuSectionType.CASINO -> MenuSectionItem(
        imageRes = icons.R.drawable.ic_glyph_cards,
        name = resourceManager.getString(strings.R.string.casino_chip),
        sectionType = this
    )

    MenuSectionType.VIRTUAL -> MenuSectionItem(
        imageRes = icons.R.drawable.ic_glyph_virtual,
        name = resourceManager.getString(strings.R.string.virtual),
        sectionType = this
    )

    MenuSectionType.GAMES -> MenuSectionItem(
        imageRes = icons.R.drawable.ic_glyph_games,
        name = gamesName,
        sectionType = this
    )

    MenuSectionType.OTHER -> MenuSectionItem(
        imageRes = icons.R.drawable.ic_glyph_other,
        name = resourceManager.getString(strings.R.string.other_menu),
        sectionType = this
    )
}

/**
 * Only NEW_YEAR selects the themed set, and every other calendar event type falls to the default
 * set. For example, NEW_YEAR with SPORTS returns the SPORTS item from mapSectionNewYear, while any
 * other event with SPORTS returns the one from mapSectionDefault.
 */
fun MenuSectionType.mapSection(
    currentCalendarEventType: CalendarEventType,
    resourceManager: ResourceManager,
    gamesName: String,
): MenuSectionItem = when (currentCalendarEventType) {
    CalendarEventType.NEW_YEAR -> this.mapSectionNewYear(resourceManager, gamesName)
    else -> this.mapSectionDefault(resourceManager, gamesName)
}
