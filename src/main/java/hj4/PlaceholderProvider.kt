package hj4

import androidx.annotation.DrawableRes
import org.welvavan.app.R

/** The icon a sport shows while it has no image. */
object PlaceholderProvider {
    @DrawableRes
    fun getPlaceholder(iconId: Long): Int = R.drawable.ic_sport_placeholder
}
