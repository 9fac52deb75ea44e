/*
 * Exercises three five-dice-poker custom views in a started FragmentActivity. These are DiceView,
 * PokerAnimateDiceLayout, which throws dice and reports the end of the throw, and
 * PokerCombinationView, which lists hands. shown makes a view the content and idles the main
 * looper, so the view is laid out before use. One test skips it on purpose to check the unlaid-out
 * case.
 */
package org.melvorix.five_dice_poker.presentation.custom_views

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.core.presentation.common.DiceImageView
import org.melvorix.five_dice_poker.domain.models.PokerCombinationType
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.R

@RunWith(RobolectricTestRunner::class)
class FiveDicePokerViewsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Index 0 to 5 holds the faces for values 1 to 6, the order the layout is given through
     * setDices.
     */
    private val faces = listOf(R.drawable.dice_face_1, R.drawable.dice_face_2, R.drawable.dice_face_3,
        R.drawable.dice_face_4, R.drawable.dice_face_5, R.drawable.dice_face_6)

    private fun <V : View> shown(view: V, height: Int = 400): V {
        // -1 is MATCH_PARENT for the width; the height is a fixed pixel value, 400 unless given.
        activity.setContentView(FrameLayout(activity).apply { addView(view, ViewGroup.LayoutParams(-1, height)) })
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    @Test
    fun diceViewShowsItsFaceAndHighlight() {
        val dice = shown(DiceView(activity))
        val highlight = dice.requireViewById<View>(R.id.viewDiceHighlightBack)
        val image = dice.requireViewById<ImageView>(R.id.diceImage)
        dice.setDice(R.drawable.dice_face_3)
        // createdFromResId tells which drawable resource the image view now shows.
        assertEquals(R.drawable.dice_face_3, shadowOf(image.drawable).createdFromResId)
        dice.startHighlight()
        assertTrue(highlight.isShown)
        // The alpha is changed before stopping, so the next checks show that stopHighlight both
        // hides the highlight and resets its alpha to 1.
        highlight.alpha = 0.4f
        dice.stopHighlight()
        assertFalse(highlight.isShown)
        assertEquals(1f, highlight.alpha)
        dice.clearDice()
        // Clearing shows the transparent color resource instead of a face.
        assertEquals(android.R.color.transparent, shadowOf(image.drawable).createdFromResId)
    }

    @Test
    fun thrownDiceLandAndTheLastReportsTheThrower() {
        val layout = shown(PokerAnimateDiceLayout(activity))
        var ended: Boolean? = null
        layout.onPokerAnimationEndListener = { ended = it }
        layout.setDices(faces)
        // One child is added per thrown value. Value 5 at index 1 gets faces[4], dice_face_5, so a
        // value maps to faces[value - 1].
        layout.startPokerAnimation(listOf(1, 5, 6), true)
        assertEquals(3, layout.childCount)
        assertEquals(R.drawable.dice_face_5, shadowOf((layout.getChildAt(1) as DiceImageView).drawable).createdFromResId)
        // The end listener is not called synchronously.
        assertNull(ended)
        // 700 ms of looper time lets the throw finish, and the listener receives the true passed
        // to startPokerAnimation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertEquals(true, ended)
    }

    @Test
    fun diceAreNotThrownBeforeTheFirstLayout() {
        // This layout is never attached or laid out, so the throw below adds no dice and never
        // reports an end.
        val layout = PokerAnimateDiceLayout(activity)
        var ended = false
        layout.onPokerAnimationEndListener = { ended = true }
        layout.startPokerAnimation(listOf(1, 2), false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertEquals(0, layout.childCount)
        assertFalse(ended)
    }

    @Test
    fun handsTableHasARowForEachHandButNothingAndDimsAndHighlights() {
        val view = shown(PokerCombinationView(activity))
        val texts = view.requireViewById<ViewGroup>(R.id.textContainer)
        val names = (0 until texts.childCount).map { (texts.getChildAt(it) as TextView).text.toString() }
        // There is one row per enum value but one. Row i holds the value with ordinal i + 1, so
        // the value with ordinal 0 has no row, and "Pair" comes first.
        assertEquals(PokerCombinationType.values().size - 1, names.size)
        assertEquals("Pair", names.first())
        view.setBlackout(true)
        // Blackout dims every row to 0.3 alpha.
        assertTrue((0 until texts.childCount).all { texts.getChildAt(it).alpha == 0.3f })
        view.highlightCombination(PokerCombinationType.FULL_HOUSE)
        // The highlight color appears only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        val fullHouse = texts.getChildAt(PokerCombinationType.FULL_HOUSE.ordinal - 1) as TextView
        assertEquals(activity.getColor(R.color.five_dice_poker_user), fullHouse.currentTextColor)
        // Only the highlighted row changes color; the first row keeps the default text color.
        assertEquals(activity.getColor(R.color.five_dice_poker_default_text), (texts.getChildAt(0) as TextView).currentTextColor)
    }
}
