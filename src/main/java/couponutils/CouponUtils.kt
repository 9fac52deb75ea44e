package couponutils

import android.content.Context
import androidx.core.content.ContextCompat
import couponmodels.CouponEventItem
import org.welvavan.app.R

/**
 * The bet's name as an event row shows it.
 */
object BetNameFormatter {
    fun format(item: CouponEventItem): CharSequence = item.betName
}

object CouponColors {
    /**
     * Green when the coefficient went up since it was last shown, red when it went down, the
     * plain colour otherwise (or with nothing to compare).
     */
    fun getCoefColor(context: Context, coef: String, lastCoef: String): Int {
        val now = coef.toDoubleOrNull()
        val before = lastCoef.toDoubleOrNull()
        val color = when {
            now == null || before == null || now == before -> R.color.coupon_coef
            now > before -> R.color.coupon_coef_up
            else -> R.color.coupon_coef_down
        }
        return ContextCompat.getColor(context, color)
    }
}
