/*
 * Checks BetTypePagerAdapter's lookups between pages and BetMode: setItems sets the page list,
 * createFragment builds the page for a position, indexOfMode and getBetModeAt map mode and
 * position both ways, and containsItem tells which positions are current.
 */
package org.melvorix.client1.coupon.makebet.ui

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.client1.coupon.makebet.promo.CouponPromoBetFragment
import org.melvorix.domain.betting.api.models.BetMode
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BetTypePagerAdapterTest {

    @Test
    fun pagesAreFoundByTheirBetMode() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = BetTypePagerAdapter(activity.supportFragmentManager, activity.lifecycle)
        adapter.setItems(listOf(BetTypeItem.SimpleBetType(), BetTypeItem.PromoBetType(), BetTypeItem.AutoBetType()))

        assertTrue(adapter.createFragment(1) is CouponPromoBetFragment)
        assertEquals(2, adapter.indexOfMode(BetMode.AUTO))
        assertEquals(BetMode.SIMPLE, adapter.getBetModeAt(0))
        adapter.setItems(listOf(BetTypeItem.SimpleBetType()))
        // After setItems replaces the list with one simple page, a mode no longer present gives -1
        // and only position 0 is contained.
        assertEquals(-1, adapter.indexOfMode(BetMode.PROMO))
        assertTrue(adapter.containsItem(0) && !adapter.containsItem(1))
    }
}
