/*
 * Tests AfricanRouletteBetAdapter under Robolectric. Three bets go in through update; one holder
 * per position is then created and bound by hand. The test checks each row's bet text, the cell's
 * background drawable, label and text size, and that the close button hands its row's bet to the
 * delete callback. A real FragmentActivity supplies the themed context the rows inflate into.
 */
package african.roulette

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.african_roulette.domain.models.AfricanRouletteBetType
import org.melvorix.games_section.api.models.GameBonus
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.R
import roulettemodels.AfricanRouletteBet

@RunWith(RobolectricTestRunner::class)
class AfricanRouletteBetAdapterTest {

    /**
     * Built and set up for each test instance, because JUnit creates a new instance for every
     * test.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun rowsShowTheBetTheCellColourAndDeleteTheirBet() {
        val deleted = mutableListOf<AfricanRouletteBet>()
        // The delete callback only records the bet, so the test can check which bet a click
        // removed.
        val adapter = AfricanRouletteBetAdapter { deleted.add(it) }
        val bets = listOf(
            AfricanRouletteBet(10.5, "€", AfricanRouletteBetType.SEVEN, GameBonus()),
            AfricanRouletteBet(2.0, "€", AfricanRouletteBetType.ZERO, GameBonus(isFreeBetBonus = true)),
            AfricanRouletteBet(3.0, "$", AfricanRouletteBetType.LAST_HALF, GameBonus()),
        )
        adapter.update(bets)
        // Each row gets its own holder, created under a fresh FrameLayout parent with view type 0
        // and bound to its position, which stands in for a RecyclerView layout pass.
        val rows = bets.indices.map { position ->
            adapter.onCreateViewHolder(FrameLayout(activity), 0).also { adapter.onBindViewHolder(it, position) }.itemView
        }
        val text = { row: Int, id: Int -> rows[row].requireViewById<TextView>(id) }
        // 10.5 with the currency € is shown with two decimals and the currency after it: "10.50
        // €".
        assertEquals("10.50 €", text(0, R.id.tvBet).text.toString())
        // The second bet carries a free-bet bonus, so its row shows "Bonus" in place of the sum.
        assertEquals("Bonus", text(1, R.id.tvBet).text.toString())
        // SEVEN, ZERO and LAST_HALF map to red, green and transparent cell backgrounds; shadowOf
        // reads the resource id each drawable was built from.
        assertEquals(R.drawable.red_rectangle, shadowOf(text(0, R.id.tvCell).background).createdFromResId)
        assertEquals(R.drawable.green_rectangle, shadowOf(text(1, R.id.tvCell).background).createdFromResId)
        assertEquals(R.drawable.transparent_rectangle, shadowOf(text(2, R.id.tvCell).background).createdFromResId)
        assertEquals("7-12", text(2, R.id.tvCell).text.toString())
        // Short labels get the larger size on a phone; longer ones the smaller.
        assertEquals(activity.resources.getDimension(R.dimen.text_12), text(0, R.id.tvCell).textSize)
        assertEquals(activity.resources.getDimension(R.dimen.text_8), text(2, R.id.tvCell).textSize)
        // Clicking the third row's close button must pass exactly bets[2] to the callback and no
        // bet from another position.
        rows[2].requireViewById<android.view.View>(R.id.btnClose).performClick()
        assertEquals(listOf(bets[2]), deleted)
    }
}
