/*
 * Binds promo-shop and promo-menu adapter delegates one item at a time through the imported bound
 * helper, then inspects each bound view binding. The list-row test also watches the nested adapter
 * that the row fills, and watches it empty again when the row is recycled.
 */
package org.melvorix.promo.impl.promocodes.presentation.shop.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import databinding.PromoMenuBinding
import dp2.PromoShopItem
import dp2.PromoShopListItem
import mo2.PromoShopListBinding
import mo2.PromoShopNestedBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.casino.promo.presentation.adapters.delegates.binding
import org.melvorix.casino.promo.presentation.adapters.delegates.bound
import org.melvorix.casino.promo.presentation.adapters.delegates.settleUntil
import org.melvorix.promo.impl.settings.presentation.adapter.delegates.bind
import org.melvorix.promo.impl.settings.presentation.adapter.delegates.bindShimmer
import org.melvorix.ui_common.viewcomponents.recycler.NestedRecyclerViewScrollKeeper
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.robolectric.RobolectricTestRunner
import uimodels.PromoMenuItem

@RunWith(RobolectricTestRunner::class)
class PromoRowsTest {

    /**
     * Shared by the tests. isVisibleShopChip false is what makes the chip container invisible
     * below.
     */
    private val card = PromoShopItem("Top", isVisibleShopChip = false, shopName = "Pizza House", imageUrl = "/shops/pizza.png")

    @Test
    fun aShopCardShowsItsNameAndKeepsAHiddenChipsSpaceAndAClickGivesTheCard() {
        val clicked = mutableListOf<PromoShopItem>()
        // The cast is needed because bound takes an AdapterItem.
        val holder = bound(promoShopNestedAdapterDelegate { clicked += it }, card as AdapterItem)
        val binding = holder.binding<PromoShopNestedBinding>()
        assertEquals("Pizza House", binding.tvPromoShopName.text.toString())
        assertEquals("Top", binding.tvPromoShopChip.text.toString())
        // The container is INVISIBLE rather than GONE, so it keeps its layout space even though
        // the chip text is set.
        assertEquals(View.INVISIBLE, binding.flChipContainer.visibility)
        holder.itemView.performClick()
        assertEquals(listOf(card), clicked)
    }

    @Test
    fun aShopRowFillsItsCardsAndEmptiesThemWhenRecycled() {
        val delegate = promoShopListAdapterDelegate({}, NestedRecyclerViewScrollKeeper())
        // A row with id 7 and two cards, the second a copy under another name.
        val holder = bound(delegate, PromoShopListItem(7, listOf(card, card.copy(shopName = "Book Nook"))) as AdapterItem)
        val cards = holder.binding<PromoShopListBinding>().rvPromoShopItems.adapter!!
        // The inner adapter fills asynchronously, so the test waits for both cards.
        settleUntil { cards.itemCount == 2 }

        // A throwaway ListDelegationAdapter over the same delegate forwards onViewRecycled to it,
        // which should empty the inner list.
        ListDelegationAdapter<List<AdapterItem>>(delegate).onViewRecycled(holder)
        settleUntil { cards.itemCount == 0 }
    }

    @Test
    fun thePromoMenuRowShowsItsShimmerWhileLoadingThenTheBalance() {
        // Built in the test with the DSL. Its bind block calls the imported bind and then
        // bindShimmer on each binding.
        val delegate = com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding<PromoMenuItem, AdapterItem, PromoMenuBinding>(
            { inflater, parent -> PromoMenuBinding.inflate(inflater, parent, false) }
        ) { bind { bind(); bindShimmer() } }
        val loading = bound(delegate, PromoMenuItem(isLoading = true, amount = 0, currency = "EUR") as AdapterItem).binding<PromoMenuBinding>()
        assertEquals(View.VISIBLE, loading.shimmerView.visibility)
        // While loading, the shimmer is visible and the menu cell is GONE. The loaded item shows
        // the reverse.
        assertEquals(View.GONE, loading.menuCell.visibility)

        val loaded = bound(delegate, PromoMenuItem(isLoading = false, amount = 150, currency = "EUR") as AdapterItem).binding<PromoMenuBinding>()
        assertEquals(View.GONE, loaded.shimmerView.visibility)
        assertEquals(View.VISIBLE, loaded.menuCell.visibility)
        // The amount text is the menu item's second child, where 150 and EUR are joined by a
        // space.
        assertEquals("150 EUR", (loaded.menuItem.getChildAt(1) as android.widget.TextView).text.toString())
    }
}
