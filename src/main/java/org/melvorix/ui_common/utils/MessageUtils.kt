package org.melvorix.ui_common.utils

import android.content.Context
import android.widget.Toast

/** Shows [message] to the user for a short while. */
fun showMessage(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
