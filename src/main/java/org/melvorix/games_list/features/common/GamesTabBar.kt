package org.melvorix.games_list.features.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import org.melvorix.remoteconfig.domain.models.NavigationBarConfigType
import org.welvavan.app.R

/**
 * The games section's own tab bar: its items are its children, and the selected one stands out by
 * its background (BACKGROUND_SELECTION) or by its colour (the other types).
 */
class GamesTabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun setTabBarType(type: NavigationBarConfigType) {
        children.forEach { item ->
            if (type == NavigationBarConfigType.BACKGROUND_SELECTION) item.setBackgroundResource(R.drawable.games_tab_selection)
            else item.background = null
        }
    }
}
