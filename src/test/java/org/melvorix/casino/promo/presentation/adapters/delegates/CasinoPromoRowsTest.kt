/*
 * Builds single rows from adapter delegates of the promo, tournament and cashback lists, and
 * checks their click handling and bindings. Top-level helpers create and bind one row through a
 * ListDelegationAdapter, drain the main looper until a condition holds, and pull the view binding
 * out of a row built with adapterDelegateViewBinding. The last test checks that
 * RelatedGameListBinder keeps the view it is given.
 */
package org.melvorix.casino.promo.presentation.adapters.delegates

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cashbackmodels.CashbackInfoItem
import cj0.PromoItem
import cj0.PromoTournament
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import cashbackbindings.CashbackInfoItemBinding
import hi0.PromoCasinoPromoCodeBinding
import hi0.PromoPlainTournamentBinding
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.cashback.impl.presentation.adapter.viewholder.cashbackInfoAdapterDelegate
import org.melvorix.casino.promo.presentation.adapters.delegates.tournaments.promoPlainTournamentViewHolder
import org.melvorix.related.impl.presentation.list.RelatedGameListBinder
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A row as its list adapter builds and binds it, for the one item. */
fun <T> bound(delegate: AdapterDelegate<List<T>>, item: T): RecyclerView.ViewHolder {
    // The adapter holds only this one item, so position 0 is always that item.
    val adapter = ListDelegationAdapter<List<T>>(delegate).apply { items = listOf(item) }
    // The view type is asked from the adapter so the delegate that accepts the item creates the
    // holder; a bare FrameLayout serves as the parent, and the holder is bound before it is
    // returned.
    return adapter.createViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), adapter.getItemViewType(0))
        .also { adapter.bindViewHolder(it, 0) }
}

/** Runs the main looper while work off it (the stand-in, a list's differ) goes on, until [condition] holds. */
fun settleUntil(condition: () -> Boolean) {
    // Up to 200 rounds with a 25 ms sleep each, about five seconds in all, before the wait gives
    // up.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(25)
    }
    throw AssertionError("Never came")
}

/** The view binding of a row built by adapterDelegateViewBinding. */
@Suppress("UNCHECKED_CAST")
fun <B> RecyclerView.ViewHolder.binding(): B = (this as AdapterDelegateViewBindingViewHolder<*, *>).binding as B

@RunWith(RobolectricTestRunner::class)
class CasinoPromoRowsTest {

    @Test
    fun thePromoCodeRowsClickIsThrottled() {
        var clicks = 0
        val cell = bound(promoCasinoPromoCodeViewHolder { clicks++ }, PromoItem.PromoCode).binding<PromoCasinoPromoCodeBinding>().menuCell.root
        cell.performClick()
        cell.performClick()
        // The second click, made right after the first, is dropped.
        assertEquals(1, clicks)
        // Once a second of looper time has passed, the next click counts again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        cell.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun thePlainTournamentRowHidesItsBannerBackgroundAndClicks() {
        var clicks = 0
        val holder = bound(promoPlainTournamentViewHolder { clicks++ }, PromoTournament())
        // The plain tournament row keeps ivBannerBackground gone.
        assertEquals(View.GONE, holder.binding<PromoPlainTournamentBinding>().ivBannerBackground.visibility)
        // A click on the whole row reaches the handler.
        holder.itemView.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun theCashbackInfoRowShowsItsLayout() {
        val holder = bound(cashbackInfoAdapterDelegate(), CashbackInfoItem())
        // The holder's itemView is the binding's root view itself.
        assertSame(holder.itemView, holder.binding<CashbackInfoItemBinding>().root)
    }

    @Test
    fun theRelatedGamesListBindsItsScreensView() {
        val view = FrameLayout(ApplicationProvider.getApplicationContext())
        // The binder keeps the given view as its root instead of building another.
        assertSame(view, RelatedGameListBinder(view).root)
    }
}
