package org.melvorix.ui_common.fragment

import androidx.fragment.app.FragmentTransaction

/** With [animate], the fragments of this transaction fade in and out (popping too). */
fun FragmentTransaction.applyCustomAnimations(animate: Boolean): FragmentTransaction =
    if (animate) {
        setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
    } else {
        this
    }
