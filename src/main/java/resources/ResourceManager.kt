/*
 * Reads strings, string arrays and colours through one Context, so callers get resource values
 * without holding a Context themselves; the Impl forwards each call.
 */
package resources

import ak.ThemeUtils
import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/** The app's resources, read in the app's current language. */
interface ResourceManager {
    fun getString(@StringRes id: Int): String

    fun getStringArray(@ArrayRes id: Int): Array<String>

    fun getColor(@ColorRes id: Int): Int

    /** The colour that the app's theme gives [attr]. */
    fun getAttrColor(@AttrRes attr: Int): Int
}

class ResourceManagerImpl(private val context: Context) : ResourceManager {

    override fun getString(id: Int): String = context.getString(id)

    override fun getStringArray(id: Int): Array<String> = context.resources.getStringArray(id)

    /**
     * ContextCompat uses the theme-aware call where the platform has one. An unknown id throws
     * Resources.NotFoundException, as the string calls do.
     */
    override fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    override fun getAttrColor(attr: Int): Int = ThemeUtils.getThemeColor(context, attr)
}
