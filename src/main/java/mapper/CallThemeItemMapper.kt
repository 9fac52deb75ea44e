package mapper

import org.melvorix.callback.impl.domain.model.CallThemeModel
import uimodel.CallThemeItem

object CallThemeItemMapper {
    fun map(model: CallThemeModel, isLast: Boolean): CallThemeItem = CallThemeItem(model.id, model.themeName, isLast)
}
