/*
 * Walks up the parent fragment chain and returns the nearest BottomSheetHost, or null if none is
 * found.
 */
package org.melvorix.cyber.game.betting.impl.presentation.bottomsheet

import androidx.fragment.app.Fragment

fun Fragment.findParentHost(): BottomSheetHost? {
    var parent = parentFragment
    while (parent != null) {
        if (parent is BottomSheetHost) return parent
        parent = parent.parentFragment
    }
    return null
}
