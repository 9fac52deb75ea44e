package nightmode

import android.content.Context
import android.content.res.Configuration

/** Whether this context shows the night theme; false without a context. */
fun Context?.isNightMode(): Boolean = this != null &&
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
