/*
 * Binds a killer-joker game item into a RecyclerView row through a view-binding adapter delegate.
 * Each private helper reads one part of the current item and pushes it into the matching views,
 * mostly the cards view and the timer view. On a full bind the delegate runs every helper. When
 * payloads arrive, it runs only the helpers named by the item's Change objects. When the cards
 * view reports the game finished, a fade animator brightens the joker background.
 */
package org.melvorix.cyber.game.universal.impl.presentation.killerjoker

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import kotlinx.coroutines.CoroutineScope
import org.melvorix.ui_common.utils.image.GlideUtils
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import databinding.KillerJokerBinding
import model.KillerJokerItem

/**
 * No Change case calls this, so the joker alpha is applied only on a full bind, and a later
 * game-finish fade overwrites it.
 */
private fun AdapterDelegateViewBindingViewHolder<KillerJokerItem, KillerJokerBinding>.bindJokerAlpha() {
    binding.imgJokerBackground.alpha = item.jokerAlpha
}

/**
 * The pair's first image goes to the main background and the second to the joker background layer;
 * with(GlideUtils) brings loadImage into scope for both views.
 */
private fun AdapterDelegateViewBindingViewHolder<KillerJokerItem, KillerJokerBinding>.bindBackgrounds() {
    with(GlideUtils) {
        binding.ivBackground.loadImage(item.backgrounds.first)
        binding.imgJokerBackground.loadImage(item.backgrounds.second)
    }
}

private fun AdapterDelegateViewBindingViewHolder<KillerJokerItem, KillerJokerBinding>.bindCards() {
    // The gameIsFinish callback wraps the single fade animator in an AnimatorSet and starts it, so
    // the joker background ends at alpha 0.7 whatever jokerAlpha was bound.
    binding.cardsView.setCards(
        cards = item.cards,
        gameIsFinish = {
            AnimatorSet().apply {
                playSequentially(createFadeAnimator(
                    imageView = binding.imgJokerBackground,
                ))
            }.also {
                it.start()
            }
        }
    )
}

private fun AdapterDelegateViewBindingViewHolder<KillerJokerItem, KillerJokerBinding>.bindTimerDescription() {
    binding.tvTimerDescription.text = item.timerDescription.text
    binding.tvTimerDescription.isVisible = item.timerDescription.visible
}

private fun AdapterDelegateViewBindingViewHolder<KillerJokerItem, KillerJokerBinding>.bindFirstPlayerCardSize() {
    // The Pair holds the card count first, then the counter's background drawable.
    binding.cardsView.setFirstPlayerCardSize(
        size = item.firstPlayerCardSize.first,
        background = item.firstPlayerCardSize.second,
    )
}

private fun AdapterDelegateViewBindingViewHolder<KillerJokerItem, KillerJokerBinding>.bindGameFields() {
    binding.cardsView.setFirstPlayerGameField(item.firstPlayerGameField)
    binding.cardsView.setSecondPlayerGameField(item.secondPlayerGameField)
}

private fun AdapterDelegateViewBindingViewHolder<KillerJokerItem, KillerJokerBinding>.bindSecondPlayerCardSize() {
    binding.cardsView.setSecondPlayerCardSize(
        size = item.secondPlayerCardSize.first,
        background = item.secondPlayerCardSize.second,
    )
}

/**
 * setTime receives the scope passed to the delegate, so any work it starts there lives as long as
 * that scope rather than the row.
 */
private fun AdapterDelegateViewBindingViewHolder<KillerJokerItem, KillerJokerBinding>.bindTimer(scope: CoroutineScope) {
    binding.timerView.apply {
        setTimerDescription(item.timer.description)
        setTime(item.timer.time, scope)
        isVisible = item.timer.visible
    }
}

/**
 * Animates from 0.2 to 0.7 over 800 ms. Each frame also forces the view VISIBLE, so a hidden view
 * appears only once the first frame runs.
 */
private fun createFadeAnimator(imageView: ImageView): ValueAnimator {
    return ValueAnimator.ofFloat(0.2f, 0.7f).apply {
        duration = 800L

        addUpdateListener { animator ->
            imageView.apply {
                alpha = animator.animatedValue as Float
                visibility = View.VISIBLE
            }
        }
    }
}

fun killerJokerAdapterDelegate(
    lifecycleScope: CoroutineScope,
) = adapterDelegateViewBinding<KillerJokerItem, AdapterItem, KillerJokerBinding>(
    { layoutInflater, parent -> KillerJokerBinding.inflate(layoutInflater, parent, false) }
) {
    // Used for full binds, and it is the only path that applies the game fields and the joker
    // alpha.
    fun bindAllFields() {
        bindTimer(lifecycleScope)
        bindBackgrounds()
        bindFirstPlayerCardSize()
        bindSecondPlayerCardSize()
        bindCards()
        bindTimerDescription()
        bindGameFields()
        bindJokerAlpha()
    }

    bind { payloads ->
        if (payloads.isEmpty()) {
            bindAllFields()
        } else {
            // Each payload must be a Collection of Change, or the cast throws. All payloads are
            // flattened, so several queued updates apply in order, and Change types with no
            // matching case are skipped.
            payloads
                .flatMap {
                    @Suppress("UNCHECKED_CAST")
                    it as Collection<KillerJokerItem.Change>
                }
                .forEach { change ->
                    when (change) {
                        is KillerJokerItem.Change.Timer -> {
                            bindTimer(lifecycleScope)
                        }
                        is KillerJokerItem.Change.Backgrounds -> {
                            bindBackgrounds()
                        }

                        is KillerJokerItem.Change.FirstPlayerCardSize -> {
                            bindFirstPlayerCardSize()
                        }
                        is KillerJokerItem.Change.SecondPlayerCardSize -> {
                            bindSecondPlayerCardSize()
                        }
                        is KillerJokerItem.Change.Cards -> {
                            bindCards()
                        }
                        is KillerJokerItem.Change.TimerDescription -> {
                            bindTimerDescription()
                        }
                        else -> Unit
                    }
                }
        }
    }
}
