package ak

import android.animation.ObjectAnimator
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import org.melvorix.domain.betting.api.models.CoefChangeTypeModel
import org.welvavan.app.R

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

    /**
     * Colours a coefficient by its last change: green when it went up, red when it went down, the
     * text's own colour otherwise. With [animate] the change fades in.
     */
    fun applyCoefChange(textView: TextView, coefChangeType: CoefChangeTypeModel, animate: Boolean) {
        val color = when (coefChangeType) {
            CoefChangeTypeModel.CHANGE_UP -> R.color.coupon_coef_up
            CoefChangeTypeModel.CHANGE_DOWN -> R.color.coupon_coef_down
            CoefChangeTypeModel.NONE -> R.color.coupon_coef
        }
        textView.setTextColor(ContextCompat.getColor(textView.context, color))
        if (animate && coefChangeType != CoefChangeTypeModel.NONE) {
            ObjectAnimator.ofFloat(textView, View.ALPHA, 0f, textView.alpha).start()
        }
    }

    /** The colour resource [colorRes] in the context's configuration. */
    @ColorInt
    fun getColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
