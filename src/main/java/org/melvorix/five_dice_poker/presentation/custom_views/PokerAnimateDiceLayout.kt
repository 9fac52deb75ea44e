/*
 * Animates a throw of dice by creating one DiceImageView per number and flying each from one side
 * of the layout to a generated point while it spins, then tells a listener when the last die is
 * done. setDices should come first, because every new die gets those drawable ids. onMeasure
 * derives the die size from the width. startPokerAnimation clears the earlier dice, picks the
 * start side from the user flag and mirrors x in right-to-left layouts.
 */
package org.melvorix.five_dice_poker.presentation.custom_views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.melvorix.ui_core.utils.animation.animatorListenerWithLifecycle
import java.util.Random
import org.melvorix.core.presentation.common.DiceImageView
import org.melvorix.core.presentation.common.DiceLayout
import org.melvorix.ui_common.utils.AndroidUtilities

class PokerAnimateDiceLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : DiceLayout(context, attrs, defStyle) {

    /**
     * Handed to every die that animateDices creates; it stays empty until setDices is called.
     */
    private var diceDrawableIds: List<Int> = listOf()

    /**
     * Receives the user flag given to startPokerAnimation, once per throw that gets past the
     * height check.
     */
    var onPokerAnimationEndListener: ((Boolean) -> Unit)? = null

    private var diceSize: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The die edge is 11% of the measured width, e.g. 1000 px wide gives 110 px square dice.
        diceSize = (measuredWidth * 0.11f).toInt()
    }

    private fun notifyAnimationEnd(user: Boolean) {
        onPokerAnimationEndListener?.invoke(user)
    }

    fun startPokerAnimation(numbers: List<Int>, user: Boolean) {
        removeAllViews()
        reset()

        // Before the first layout, height is 0, so nothing animates and the end listener is never
        // called, though the old dice are already removed.
        if (height == 0) return

        val centerHeight = height / 2
        val coords = generateCoordinates(numbers.size)
        // In RTL both the start and end x are multiplied by -1, so the throw moves the mirrored
        // way.
        val rtlCoefficient = if (AndroidUtilities.isRtl(context)) -1 else 1
        // User throws start at width - diceSize, others at diceSize, e.g. width 1000 and size 110
        // give 890 versus 110.
        val centerSide = if (user) width - diceSize else diceSize

        animateDices(numbers, coords, rtlCoefficient, centerSide, centerHeight, user)
    }

    @Suppress("LongParameterList")
    private fun animateDices(
        numbers: List<Int>,
        coords: List<Point>,
        rtlCoefficient: Int,
        centerSide: Int,
        centerHeight: Int,
        user: Boolean
    ) {
        // coords was generated for numbers.size, so each index has a point.
        numbers.forEachIndexed { index, number ->
            val point = coords[index]
            val diceView = DiceImageView(context)
            diceView.setDrawableIds(diceDrawableIds)
            diceView.setDealerDice(5)
            diceView.setN(number)

            // Each die has its own set animating x, y and rotation together over 600 ms. All start
            // in the same loop, so they land almost together. nextInt() % 360 can be negative, so
            // start and end angles fall anywhere in -359..359.
            AnimatorSet().apply {
                play(
                    ObjectAnimator.ofFloat(
                        diceView,
                        View.TRANSLATION_X,
                        rtlCoefficient * centerSide.toFloat(),
                        rtlCoefficient * point.x.toFloat(),
                    ),
                ).with(
                    ObjectAnimator.ofFloat(
                        diceView,
                        View.TRANSLATION_Y,
                        centerHeight.toFloat(),
                        point.y.toFloat()
                    )
                ).with(
                    ObjectAnimator.ofFloat(
                        diceView,
                        View.ROTATION,
                        (random.nextInt() % 360).toFloat(),
                        (random.nextInt() % 360).toFloat()
                    )
                )
                duration = DICE_ANIMATION_DURATION
                interpolator = FastOutSlowInInterpolator()
                addListener(
                    this@PokerAnimateDiceLayout.findViewTreeLifecycleOwner().animatorListenerWithLifecycle(
                        onEnd = {
                            // Only the last dice reports the end of the whole animation
                            if (index == numbers.lastIndex) {
                                (this@PokerAnimateDiceLayout).notifyAnimationEnd(user)
                            }
                        }
                    )
                )
                // The animation starts before the view is attached. The view is then added with
                // square diceSize params, so it is drawn from its first frame.
                start()
                removeView(diceView)
                addView(diceView, ViewGroup.LayoutParams(diceSize, diceSize))
            }
        }
    }

    fun setDices(diceDrawableIdList: List<Int>) {
        diceDrawableIds = diceDrawableIdList
    }

    companion object {
        private const val DICE_ANIMATION_DURATION = 600L

        /**
         * One Random is shared by all instances for every start and end angle.
         */
        private val random = Random()
    }
}
