package theme

import android.content.Context
import org.welvavan.app.R

/** The theme style of the app's screens; the one DayNight style follows the user's light or dark choice. */
@Suppress("UNUSED_PARAMETER")
fun resolveTheme(context: Context): Int = R.style.AppTheme
