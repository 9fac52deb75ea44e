package menuitems

import org.melvorix.main_menu.api.domain.models.MenuSectionType

/** A main-menu section as its tab shows it. */
data class MenuSectionItem(val imageRes: Int, val name: String, val sectionType: MenuSectionType)
