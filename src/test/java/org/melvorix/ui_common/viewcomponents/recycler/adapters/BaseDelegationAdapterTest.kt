/*
 * Checks BaseDelegationAdapter with two text delegates. It confirms that each item type is drawn
 * by its own delegate, and that setItems with a new list dispatches a change carrying the payload
 * the item computes. The views are plain TextViews wrapped in a ViewBinding, and holders are
 * created and bound by hand without a RecyclerView.
 */
package org.melvorix.ui_common.viewcomponents.recycler.adapters

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseDelegationAdapterTest {

    private data class Header(val title: String) : AdapterItem

    /**
     * Items match by id, so a renamed team counts as the same item with changed content. The
     * payload is the new name in a list.
     */
    private data class Team(val id: Int, val name: String) : AdapterItem {
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem) =
            oldItem is Team && newItem is Team && oldItem.id == newItem.id

        override fun getChangePayload(oldItem: AdapterItem, newItem: AdapterItem) =
            listOf((newItem as Team).name)
    }

    private inline fun <reified I : AdapterItem> textDelegate(crossinline text: (I) -> String) =
        adapterDelegateViewBinding<I, AdapterItem, ViewBinding>({ _, parent -> TextView(parent.context).let { view -> ViewBinding { view } } }) {
            bind { (binding.root as TextView).text = text(item) }
        }

    /**
     * Registers the Header delegate first and the Team delegate second. The delegates manager
     * picks between them by item type.
     */
    private inner class TeamsAdapter : BaseDelegationAdapter() {
        init {
            delegatesManager
                .addDelegate(textDelegate<Header> { "header ${it.title}" })
                .addDelegate(textDelegate<Team> { "team ${it.name}" })
        }
    }

    private val adapter = TeamsAdapter().apply { setItems(listOf(Header("Top"), Team(1, "Ajax"))) }

    private fun shownText(position: Int): String {
        val holder = adapter.createViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return (holder.itemView as TextView).text.toString()
    }

    @Test
    fun eachItemIsDrawnByTheDelegateThatTakesIt() {
        assertEquals("header Top", shownText(0))
        assertEquals("team Ajax", shownText(1))
    }

    @Test
    fun aNewListIsAppliedWithTheItemsPayloads() {
        val changes = mutableListOf<Pair<Int, Any?>>()
        // Records each range change with its payload. Only the changed team row should fire.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                changes.add(positionStart to payload)
            }
        })
        var applied = false

        // The new list is applied asynchronously and the callback sets applied. The loop waits up
        // to about five seconds, draining the main looper as it goes.
        adapter.setItems(listOf(Header("Top"), Team(1, "Ajax Amsterdam"))) { applied = true }
        repeat(500) { if (!applied) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }

        // The header is equal, and team 1 keeps its id with a new name. That gives one change at
        // position 1 with payload ["Ajax Amsterdam"].
        assertEquals(listOf(1 to listOf("Ajax Amsterdam")), changes)
        assertEquals("team Ajax Amsterdam", shownText(1))
    }
}
