package com.melvorix.onexcore.utils.ext

import kotlinx.coroutines.Job

/**
 * Cancels the job if there is one and it is still active.
 */
fun Job?.cancelJob() {
    if (this?.isActive == true) cancel()
}
