package org.melvorix.uikit.components.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.google.android.material.appbar.MaterialToolbar

/**
 * A toolbar with a title, a subtitle, a profile icon and its menu (app:menu), whose items may show
 * a count after their title.
 */
class MenuToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialToolbar(context, attrs) {

    private val titles = mutableMapOf<Int, CharSequence?>()

    /** The menu item [itemId] shows [count] after its title; nothing when the count is 0. */
    fun setMenuCount(itemId: Int, count: Int) {
        val item = menu.findItem(itemId) ?: return
        val title = titles.getOrPut(itemId) { item.title }
        item.title = if (count > 0) "$title $count" else title
    }

    fun setProfileIcon(@DrawableRes icon: Int) {
        setNavigationIcon(icon)
    }

    /** The text appearance of the title. */
    fun setStyle(@StyleRes style: Int) {
        setTitleTextAppearance(context, style)
    }
}
