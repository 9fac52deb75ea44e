/*
 * Builds the content view of the success-bet alert dialog and lays it out once, in the
 * constructor. It inflates one of two layouts based on the icon style, then places a
 * SuccessBetInfoView in its container. Next it shows or removes the Lottie animation, decides
 * after layout whether the scroll separator is shown, and tightens spacing when additional text is
 * present. The owner reads the two buttons through the getters to attach click handling, and sets
 * their texts and the title afterwards.
 */
package org.melvorix.uikit.components.successbetalert.alert

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import com.airbnb.lottie.LottieAnimationView
import res.DimenIds
import res.Id
import res.Layout2
import res.Raw
import org.melvorix.uikit.components.separator.Separator
import org.melvorix.uikit.components.successbetalert.SuccessBetInfoView
import org.melvorix.uikit.components.successbetalert.model.BetDoneIconStyleEnum
import org.melvorix.uikit.components.successbetalert.model.SuccessBetAlertModel
import org.melvorix.uikit.components.successbetalert.model.SuccessBetStringModel
import org.melvorix.uikit.components.successbetalert.model.TmpBetDoneUiModel

@SuppressLint("ViewConstructor")
internal class SuccessBetAlertDialogView(
    private val tmpBetDoneUiModel: TmpBetDoneUiModel,
    private val successBetAlertModel: SuccessBetAlertModel,
    private val successBetStringModel: SuccessBetStringModel,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each lookup resolves on first access and throws through !! if the id is missing, so none may
     * be read before inflateLayout has run.
     */
    private val successBetInfoView: FrameLayout by lazy { findViewById<FrameLayout>(Id.successBetInfoView)!! }
    private val tvTitle: AppCompatTextView by lazy { findViewById<AppCompatTextView>(Id.tvTitle)!! }
    private val historyButton: Button by lazy { findViewById<Button>(Id.historyB)!! }
    private val continueButton: Button by lazy { findViewById<Button>(Id.continueB)!! }
    private val lottieAnimationView: LottieAnimationView by lazy { findViewById<LottieAnimationView>(Id.lottieAnimationView)!! }
    private val contentContainer: LinearLayout by lazy { findViewById<LinearLayout>(Id.contentContainer)!! }
    private val nestedSeparator: Separator by lazy { findViewById<Separator>(Id.nestedSeparator)!! }
    private val nestedScroll: NestedScrollView by lazy { findViewById<NestedScrollView>(Id.nestedScroll)!! }

    /**
     * The order matters: inflating must come first because every later step reads the lazy views,
     * and the separator check is deferred to after layout.
     */
    init {
        inflateLayout()
        addInfoView()
        updateLottieVisibility()
        updateSeparatorVisibility()
        // The margins change only when additionalText is neither null nor empty.
        if (!successBetStringModel.additionalText.isNullOrEmpty()) adjustLayoutMargins()
    }

    /**
     * The view sets no click listeners itself, so the owner attaches them to the buttons returned
     * here.
     */
    internal fun getContinueButton(): Button = continueButton
    internal fun getHistoryButton(): Button = historyButton

    internal fun setButton(historyRes: String, continueRes: String) {
        historyButton.text = historyRes
        continueButton.text = continueRes
    }

    /**
     * For example, "Bet placed" becomes "Bet placed!" and "Done!" is left as is.
     */
    internal fun setTitle(title: String) {
        // Appends an exclamation mark unless the title already contains one.
        tvTitle.text = title.takeIf { it.contains("!") } ?: "$title!"
    }

    private fun inflateLayout() {
        // NONE and LOTTIE share the plain layout, and only IMAGE uses the island variant.
        val layoutId = when (tmpBetDoneUiModel.iconStyle) {
            BetDoneIconStyleEnum.NONE,
            BetDoneIconStyleEnum.LOTTIE,
            -> Layout2.success_bet_alert_action_dialog
            BetDoneIconStyleEnum.IMAGE -> Layout2.success_bet_alert_action_dialog_with_island
        }
        // Passing this as the root attaches the inflated children directly to this FrameLayout.
        inflate(context, layoutId, this)
    }

    private fun addInfoView() {
        successBetInfoView.addView(
            SuccessBetInfoView(
                tmpBetDoneUiModel.screenStyle,
                successBetStringModel,
                successBetAlertModel,
                context,
            ),
        )
    }

    /**
     * This drops the info container's top margin to 0 and gives the title a bottom margin of
     * space_4.
     */
    private fun adjustLayoutMargins() {
        successBetInfoView.updateLayoutParams<MarginLayoutParams> {
            topMargin = 0
        }
        tvTitle.updateLayoutParams<MarginLayoutParams> {
            bottomMargin = resources.getDimensionPixelSize(DimenIds.space_4)
        }
    }

    /**
     * LOTTIE loads the raw animation and shows it, while NONE removes the view from the container
     * so it takes no space. IMAGE leaves the view as the layout defines it.
     */
    private fun updateLottieVisibility() {
        when (tmpBetDoneUiModel.iconStyle) {
            BetDoneIconStyleEnum.LOTTIE -> {
                lottieAnimationView.setAnimation(Raw.lottie_animation_main_message)
                lottieAnimationView.visibility = View.VISIBLE
            }
            BetDoneIconStyleEnum.NONE -> {
                contentContainer.removeView(lottieAnimationView)
            }
            else -> Unit
        }
    }

    // The separator is shown only when the content can still be scrolled down.
    private fun updateSeparatorVisibility() {
        // post defers the check until after layout, because canScrollVertically(1) depends on
        // measured sizes and could not report overflow before then.
        post {
            nestedSeparator.visibility = if (nestedScroll.canScrollVertically(1)) View.VISIBLE else View.GONE
        }
    }
}
