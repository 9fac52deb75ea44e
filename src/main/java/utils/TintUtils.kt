/*
 * Sets a drawable's colour filter to the given colour, blended in the PorterDuff mode that the
 * ColorFilterMode wraps. This replaces any filter the drawable already had.
 */
package utils

import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.melvorix.ui_core.utils.color_utils.ColorFilterMode

object TintUtils {

    fun applyColorFilter(drawable: Drawable, @ColorInt color: Int, mode: ColorFilterMode) {
        drawable.colorFilter = PorterDuffColorFilter(color, mode.mode)
    }
}
