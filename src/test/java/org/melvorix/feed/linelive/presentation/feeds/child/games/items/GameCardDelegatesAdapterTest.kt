/*
 * Shows one game card in a RecyclerView through GameCardDelegatesAdapter with the common
 * delegates. It then checks the texts the card draws and that a click on the card hands that same
 * model to the listener.
 */
package org.melvorix.feed.linelive.presentation.feeds.child.games.items

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gamecard.GameCardCommonAdapterDelegates
import h90.GameCardUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.betting.event_card.presentation.delegates.GameCardClickListener
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameCardDelegatesAdapterTest {

    /**
     * Collects the non-empty texts of all TextViews depth-first in child order, so the expected
     * list follows the layout's view order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theCommonDelegatesDrawAGameCardWhoseClickGoesToTheListener() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val clicked = mutableListOf<GameCardUiModel>()
        val card = GameCardUiModel(7004, 1, "Football", "Wolves", "Lions", "18:00")
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = GameCardDelegatesAdapter(GameCardCommonAdapterDelegates(), object : GameCardClickListener {
                override fun onGameCardClick(item: GameCardUiModel) { clicked += item }
            }).apply { items = listOf(card) }
        }
        activity.setContentView(list)
        // Idling the main looper lets the RecyclerView lay out and bind after setContentView;
        // without it, getChildAt(0) would be null.
        shadowOf(Looper.getMainLooper()).idle()

        // Sport and start time are separate texts, and the two teams are joined by an en dash with
        // spaces.
        assertEquals(listOf("Football", "18:00", "Wolves – Lions"), texts(list.getChildAt(0)))
        // The click goes to the card's root view, and the listener receives the very model that
        // was bound.
        list.getChildAt(0).performClick()
        assertEquals(listOf(card), clicked)
    }
}
