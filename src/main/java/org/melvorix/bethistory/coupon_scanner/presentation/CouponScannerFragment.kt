package org.melvorix.bethistory.coupon_scanner.presentation

import androidx.fragment.app.Fragment

/**
 * The coupon scanner (a camera screen). Only its factory is called in the tree; the screen
 * itself is not in it.
 */
class CouponScannerFragment : Fragment() {
    companion object {
        fun newInstance() = CouponScannerFragment()
    }
}
