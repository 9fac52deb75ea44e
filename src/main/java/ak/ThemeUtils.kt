package ak

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat

object ThemeUtils {

    /**
     * The colour that the context's theme gives [attr], whether the theme holds a colour or a
     * colour resource; 0 when the theme lacks it.
     */
    @ColorInt
    fun getThemeColor(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    /**
     * The colour that [themedContext]'s theme gives [attr], or [context]'s when that theme lacks it.
     */
    @ColorInt
    fun getColor(context: Context, @AttrRes attr: Int, themedContext: Context): Int =
        getThemeColor(themedContext, attr).takeIf { it != 0 } ?: getThemeColor(context, attr)

    /**
     * [context] with the theme [themeRes] laid over its own.
     */
    fun wrap(context: Context, @StyleRes themeRes: Int): Context = ContextThemeWrapper(context, themeRes)

    /**
     * The resource that the context's theme gives [attr] (a style for a theme attribute); 0 when
     * the theme lacks it.
     */
    fun resolve(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, false)) value.data else 0
    }

    /** The colour resource [colorRes] in the context's configuration. */
    @ColorInt
    fun getColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
