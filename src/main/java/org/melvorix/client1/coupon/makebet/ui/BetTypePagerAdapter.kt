/*
 * Turns a list of BetTypeItem into pager pages: it creates the fragment that matches each item's
 * subclass and maps between page positions and BetMode values.
 */
package org.melvorix.client1.coupon.makebet.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import org.melvorix.client1.coupon.makebet.autobet.CouponAutoBetFragment
import org.melvorix.client1.coupon.makebet.promo.CouponPromoBetFragment
import org.melvorix.client1.coupon.makebet.simple.CouponSimpleBetFragment
import org.melvorix.domain.betting.api.models.BetMode
import org.melvorix.ui_common.viewcomponents.viewpager.BaseViewPagerAdapter

internal class BetTypePagerAdapter(
    childFragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : BaseViewPagerAdapter<BetTypeItem>(
    childFragmentManager,
    lifecycle
) {

    /**
     * Ids equal positions, so with 3 items the ids 0, 1 and 2 count as present and any larger id
     * does not.
     */
    override fun containsItem(itemId: Long): Boolean = itemId < itemCount

    override fun createFragment(position: Int): Fragment = getItem(position).let { betType ->
        when (betType) {
            is BetTypeItem.SimpleBetType -> CouponSimpleBetFragment.newInstance()
            is BetTypeItem.PromoBetType -> CouponPromoBetFragment.newInstance()
            is BetTypeItem.AutoBetType -> CouponAutoBetFragment.newInstance()
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Returns the position of the first item with the given mode, or -1 when no item has it.
     */
    fun indexOfMode(betMode: BetMode): Int =
        getItems()
            .indexOfFirst { it.betMode == betMode }

    fun getBetModeAt(position: Int): BetMode = getItem(position).betMode
}
