package org.melvorix.ui_common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentUtils {
    /** Opens [url] in the app that views web links. */
    fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
