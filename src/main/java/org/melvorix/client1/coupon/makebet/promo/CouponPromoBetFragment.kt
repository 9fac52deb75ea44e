package org.melvorix.client1.coupon.makebet.promo

import androidx.fragment.app.Fragment

/**
 * The coupon's promo-code bet on the whole coupon, a page of the coupon's bet-type pager. Only its
 * factory is called in the tree; the page itself is not in it.
 */
class CouponPromoBetFragment : Fragment() {
    companion object {
        fun newInstance() = CouponPromoBetFragment()
    }
}
