/*
 * Binds single rows of the killer-joker and victory-formula boards through ListDelegationAdapter
 * and reads back their texts. `rows` creates one holder and returns a binder that swaps the
 * adapter's only item and rebinds with payloads, imitating a partial update. Card deals are
 * checked both before and after the looper advances, to separate animated changes from immediate
 * redraws. The change-payload rules of both items are checked directly.
 */
package org.melvorix.cyber.game.universal

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cards.PlayingCardItem
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import java.time.Duration
import kotlinx.coroutines.MainScope
import model.KillerJokerItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.cyber.game.universal.impl.presentation.killerjoker.killerJokerAdapterDelegate
import org.melvorix.cyber.game.universal.impl.presentation.victoryformula.VictoryFormulaItem
import org.melvorix.cyber.game.universal.impl.presentation.victoryformula.VictoryFormulaItem.VictoryFormulaPayload
import org.melvorix.cyber.game.universal.impl.presentation.victoryformula.victoryFormulaAdapterDelegate
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.R

@RunWith(RobolectricTestRunner::class)
class CyberGameRowsTest {

    private val parent = FrameLayout(ApplicationProvider.getApplicationContext())

    /**
     * Collects every TextView text in depth-first child order; the other assertions rely on this
     * order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <I : AdapterItem> rows(delegate: com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<AdapterItem>>, first: I): Pair<RecyclerView.ViewHolder, (I, List<Any>) -> Unit> {
        // The adapter holds exactly one item, and position 0 is always rebound.
        val adapter = ListDelegationAdapter<List<AdapterItem>>(delegate).apply { items = listOf(first) }
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        // Replaces the single item before binding, so the delegate sees the new item together with
        // the payload list, as in a diff-driven update.
        val bind = { item: I, payloads: List<Any> -> adapter.items = listOf(item); adapter.onBindViewHolder(holder, 0, payloads.toMutableList()) }
        bind(first, emptyList())
        return holder to bind
    }

    /**
     * Nine ranks from SIX to ACE per suit, so two suits make an 18-card field per player; that is
     * where the "/18" denominators come from.
     */
    private fun suit(suit: String) = listOf("SIX", "SEVEN", "EIGHT", "NINE", "TEN", "JACK", "QUEEN", "KING", "ACE").map { PlayingCardItem("${suit}_$it", R.drawable.killer_joker_first_player_bg) }

    /**
     * Each player's counter is the number of dealt cards of one suit: clubs for the first player
     * and hearts for the second.
     */
    private fun killerJoker(cards: List<String>) = KillerJokerItem(
        1f, "" to "", cards.map { PlayingCardItem(it, R.drawable.killer_joker_heart_ace) },
        KillerJokerItem.TimerDescriptionModel("", false), KillerJokerItem.TimerModel("Round", 30, true),
        cards.count { it.startsWith("CLUBS") } to R.drawable.cybergame_killer_joker_bg,
        cards.count { it.startsWith("HEARTS") } to R.drawable.cybergame_killer_joker_bg,
        suit("CLUBS") + suit("SPADES"), suit("HEARTS") + suit("DIAMONDS"),
    )

    private fun laidOut(holder: RecyclerView.ViewHolder) = holder.itemView.apply {
        // Lays the row out 1000 px wide with unbounded height, then idles so that posted layout
        // work runs.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1000, measuredHeight)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aDealtCardFliesToItsPlaceAndCountsForItsPlayerWhileABigJumpIsRedrawnAtOnce() {
        val first = killerJoker(listOf("CLUBS_SIX", "HEARTS_SIX"))
        val (holder, bind) = rows(killerJokerAdapterDelegate(MainScope()), first)
        val cardsView = laidOut(holder).requireViewById<ViewGroup>(R.id.cardsView)
        val counters = { texts(cardsView).filter { it.endsWith("/18") } }
        // One club and one heart have been dealt, so each counter reads 1/18.
        assertEquals(listOf("1/18", "1/18"), counters())

        val second = killerJoker(listOf("CLUBS_SIX", "HEARTS_SIX", "HEARTS_ACE"))
        bind(second, listOf(first.getChangePayload(first, second)!!))
        // The new HEARTS_ACE card is still animating, so the second counter stays at 1 until the
        // looper has advanced two seconds.
        assertEquals(listOf("1/18", "1/18"), counters())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("1/18", "2/18"), counters())

        val children = cardsView.childCount
        // Four more cards at once under a Cards payload must not add child views to cardsView; the
        // row is redrawn directly.
        bind(killerJoker(listOf("CLUBS_SIX", "HEARTS_SIX", "HEARTS_ACE", "A", "B", "C", "D")), listOf(listOf(KillerJokerItem.Change.Cards)))
        assertEquals(children, cardsView.childCount)

        val (fieldless, _) = rows(killerJokerAdapterDelegate(MainScope()), first.copy(firstPlayerGameField = emptyList()))
        // With an empty first-player field the row must still measure to a positive height.
        assertEquals(true, laidOut(fieldless).measuredHeight > 0)
    }

    @Test
    fun onlyTheChangedPartsOfARowAreItsPayloads() {
        val first = killerJoker(listOf("CLUBS_SIX"))
        // A timer-only change yields just the Timer payload.
        assertEquals(listOf(KillerJokerItem.Change.Timer), first.getChangePayload(first, first.copy(timer = first.timer.copy(time = 29))))
        assertEquals(null, first.getChangePayload(first, first.copy(jokerAlpha = 0.5f)))
        // A jokerAlpha change yields null, meaning a full rebind, even when the timer changed too.
        assertEquals(null, first.getChangePayload(first, first.copy(jokerAlpha = 0.5f, timer = first.timer.copy(time = 29))))
    }

    @Test
    fun theVictoryFormulaBoardShowsTheRowAndAPayloadRebindsOnlyItsField() {
        val first = VictoryFormulaItem("2+3", "4*1", "2", "3", "5", "4", "1", "4", "10", "9", 90, "")
        val (holder, bind) = rows(victoryFormulaAdapterDelegate(MainScope()), first)
        // The value 90 is shown as "1:30", and the texts appear in view order: first formula and
        // its numbers, then the second, then the timer and the winner text.
        assertEquals(listOf("2+3", "2", "3", "5", "10", "4*1", "4", "1", "4", "9", "1:30", ""), texts(holder.itemView))

        val second = first.copy(firstFormula = "9-9", winnerText = "Player 1 wins")
        // Two changed fields give two payloads, first formula before winner text.
        assertEquals(listOf(VictoryFormulaPayload.FirstFormulaPayload, VictoryFormulaPayload.WinnerTextPayload), first.getChangePayload(first, second))
        bind(second, listOf(listOf(VictoryFormulaPayload.WinnerTextPayload)))
        // Only the winner payload is applied, so the first formula still shows "2+3" although the
        // bound item holds "9-9".
        assertEquals(listOf("2+3", "Player 1 wins"), texts(holder.itemView).let { listOf(it.first(), it.last()) })
    }
}
