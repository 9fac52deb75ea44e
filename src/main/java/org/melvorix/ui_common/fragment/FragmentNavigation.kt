package org.melvorix.ui_common.fragment

import androidx.fragment.app.Fragment
import di.findRouter

/** Takes this screen off the back stack of the fragment manager that shows it. */
fun Fragment.popBack() {
    parentFragmentManager.popBackStack()
}

/** Leaves this screen through the router it was opened with. */
fun Fragment.navigateBack() {
    findRouter(this).exit()
}
