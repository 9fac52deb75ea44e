/*
 * Checks, under Robolectric, how the track-coefficient row delegate draws and clicks two rows. It
 * builds and binds them by hand through a plain ListDelegationAdapter, then reads and clicks their
 * views. The three lambdas passed to the delegate append labels to one shared list, so the final
 * assertion records which clicks reached a callback and in what order.
 */
package org.melvorix.feature.coeftrack

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import domain.Game
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.domain.betting.api.models.CoefChangeTypeModel
import org.melvorix.feature.coeftrack.presentation.coeftrack.adapters.delegates.trackCoefModelDelegate
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.robolectric.RobolectricTestRunner
import org.welvavan.app.ApplicationLoader
import org.welvavan.app.R
import uimodels.TrackBetInfo
import uimodels.TrackCoefItem

@RunWith(RobolectricTestRunner::class)
class TrackCoefModelDelegateTest {

    private val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()

    @Test
    fun theRowTitlesItsGameAndIgnoresCoefficientTapsWhileBlocked() {
        val clicked = mutableListOf<String>()
        val adapter = ListDelegationAdapter<List<AdapterItem>>(
            trackCoefModelDelegate({ clicked += "row" }, { clicked += "coef ${it.betName}" }, { clicked += "remove" })
        )
        // Only the game and the blocked flag vary between rows; both share bet name "W1", so a
        // coefficient click is recorded as "coef W1".
        fun item(game: Game, blocked: Boolean) = TrackCoefItem(game, "W1", TrackBetInfo(blocked, "2.10"), 1f, 0.5f, CoefChangeTypeModel.CHANGE_UP)
        adapter.items = listOf(
            item(Game(1, 0, "Premier League", "Arsenal - Chelsea"), blocked = true),
            item(Game(1, 0, "Premier League", "Arsenal - Chelsea", gameVariant = "1st half"), blocked = false),
        )
        val parent = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        // Each position gets a holder of view type 0, since the adapter has a single delegate, and
        // is bound directly, so the row views exist without any layout pass.
        val rows = (0..1).map { adapter.createViewHolder(parent, 0).also { holder -> adapter.bindViewHolder(holder, it) }.itemView }

        val titles = rows.map { it.findViewById<TextView>(R.id.gameTime)!!.text.toString() }
        // The first game has no variant, so its title ends with " Main game"; the second ends with
        // its own variant, " 1st half".
        assertEquals(listOf(true, true), listOf(titles[0].endsWith(" Main game"), titles[1].endsWith(" 1st half")))
        assertEquals(0.5f, rows[0].findViewById<TextView>(R.id.score)!!.alpha)
        // Both coefficient backgrounds are clicked, but the list expects a single "coef W1", which
        // comes from the unblocked second row; the row callback is never reached by these clicks.
        rows.forEach { it.findViewById<android.view.View>(R.id.vCoefBg)!!.performClick() }
        rows[0].findViewById<android.view.View>(R.id.deleteButton)!!.performClick()
        assertEquals(listOf("coef W1", "remove"), clicked)
    }
}
