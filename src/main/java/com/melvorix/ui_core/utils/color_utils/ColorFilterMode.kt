package com.melvorix.ui_core.utils.color_utils

import android.graphics.PorterDuff

/**
 * How a colour filter combines its colour with a drawable.
 */
enum class ColorFilterMode(val mode: PorterDuff.Mode) {
    SRC_IN(PorterDuff.Mode.SRC_IN),
}
