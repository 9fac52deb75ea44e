package org.melvorix.client1.coupon.makebet.autobet

import androidx.fragment.app.Fragment

/**
 * The coupon's auto bet (at a set coefficient) on the whole coupon, a page of the coupon's bet-type pager. Only its
 * factory is called in the tree; the page itself is not in it.
 */
class CouponAutoBetFragment : Fragment() {
    companion object {
        fun newInstance() = CouponAutoBetFragment()
    }
}
