package org.melvorix.client1.coupon.makebet.simple

import androidx.fragment.app.Fragment

/**
 * The coupon's simple bet on the whole coupon, a page of the coupon's bet-type pager. Only its
 * factory is called in the tree; the page itself is not in it.
 */
class CouponSimpleBetFragment : Fragment() {
    companion object {
        fun newInstance() = CouponSimpleBetFragment()
    }
}
