/*
 * A die cell that inflates its own layout, shows one die drawable, and can pulse a highlight
 * backdrop behind it. startHighlight shows the backdrop and loops an alpha fade on it.
 * stopHighlight cancels the loop, hides the backdrop and resets its alpha to 1, so a later
 * setHighlightVisible(true) shows it fully opaque.
 */
package org.melvorix.five_dice_poker.presentation.custom_views

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import databinding.DiceViewBinding

class DiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DiceViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Built once and reused by every startHighlight call. The 0, 1, 0 keyframes fade in and back
     * out within each cycle, so each repeat starts from the same transparent value without a jump.
     */
    private val highlightAnimator = ObjectAnimator.ofFloat(
        binding.viewDiceHighlightBack,
        View.ALPHA,
        0f, 1f, 0f
    )

    fun startHighlight() {
        binding.viewDiceHighlightBack.isVisible = true
        highlightAnimator.duration = 1500
        highlightAnimator.repeatCount = ObjectAnimator.INFINITE
        highlightAnimator.start()
    }

    fun stopHighlight() {
        highlightAnimator.cancel()
        binding.viewDiceHighlightBack.isVisible = false
        // cancel() leaves alpha wherever the fade stopped, so it is reset to 1 here.
        binding.viewDiceHighlightBack.alpha = 1f
    }

    fun clearDice() {
        binding.diceImage.setImageResource(android.R.color.transparent)
    }

    /**
     * This does not touch the animator, so if a highlight loop is running the backdrop keeps
     * fading.
     */
    fun setHighlightVisible(select: Boolean) {
        binding.viewDiceHighlightBack.isVisible = select
    }

    fun setDice(@DrawableRes drawableId: Int) {
        binding.diceImage.setImageDrawable(AppCompatResources.getDrawable(context, drawableId))
    }
}
