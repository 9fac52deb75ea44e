/*
 * Shows the success-bet alert as a bottom sheet and reports the user's choice as a fragment
 * result. newInstance stores the three models through ArgumentDelegate properties under the
 * companion keys. onInitView later reads them back to pick the icon, set the title, info view and
 * button texts, and adjust spacing. Each button click, and any dismissal of the dialog, goes
 * through onResultSelected. It publishes a bundle under the request key plus the result name, but
 * only when a request key is set.
 */
package org.melvorix.uikit.components.successbetalert.bottomsheet

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResult
import app.binding.SuccessBetAlertBottomSheetBinding
import res.DimenIds
import org.melvorix.uikit.components.bottomsheet.DesignSystemBottomSheet
import org.melvorix.uikit.components.successbetalert.SuccessBetInfoView
import org.melvorix.uikit.components.successbetalert.model.BetDoneIconStyleEnum
import org.melvorix.uikit.components.successbetalert.model.SuccessBetAlertModel
import org.melvorix.uikit.components.successbetalert.model.SuccessBetResultType
import org.melvorix.uikit.components.successbetalert.model.SuccessBetStringModel
import org.melvorix.uikit.components.successbetalert.model.TmpBetDoneUiModel
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener
import org.melvorix.uikit.utils.delegates.ArgumentDelegate
import org.melvorix.uikit.utils.delegates.viewBinding

class SuccessBetAlertBottomSheet : DesignSystemBottomSheet<SuccessBetAlertBottomSheetBinding>() {

    /**
     * Each delegate is bound to one argument key. The whole TmpBetDoneUiModel is stored under
     * BET_DONE_ICON_STYLE_ENUM_KEY.
     */
    private val successBetStringModelProperty = ArgumentDelegate<SuccessBetStringModel>(SUCCESS_BET_STRING_MODEL)
    private val successBetAlertModelProperty = ArgumentDelegate<SuccessBetAlertModel>(SUCCESS_BET_ALERT_MODEL_KEY)
    private val tmpBetDoneUiModelProperty = ArgumentDelegate<TmpBetDoneUiModel>(BET_DONE_ICON_STYLE_ENUM_KEY)

    override val binding by viewBinding { SuccessBetAlertBottomSheetBinding.inflate(it) }

    /**
     * These are vars so that newInstance can assign them before the fragment is shown.
     */
    private var successBetStringModel by successBetStringModelProperty
    private var successBetAlertModel by successBetAlertModelProperty
    private var tmpBetDoneUiModel by tmpBetDoneUiModelProperty

    override fun onInitView(): Unit = with(binding) {

        updateIconVisibility()
        // This follows the same title rule as the dialog view, so "Bet placed" is shown as "Bet
        // placed!".
        titleTv.setTitle(successBetStringModel.title.takeIf { it.contains("!") } ?: "${successBetStringModel.title}!")
        successBetInfoView.addView(
            SuccessBetInfoView(
                tmpBetDoneUiModel.screenStyle,
                successBetStringModel,
                successBetAlertModel,
                requireContext(),
            ),
        )
        historyB.text = successBetStringModel.historyButtonText
        continueB.text = successBetStringModel.continueButtonText

        // The extra spacing applies only when additionalText is neither null nor empty.
        if (!successBetStringModel.additionalText.isNullOrEmpty())
            adjustTitleSpacing()

        // Each button publishes its own result type and then dismisses the sheet.
        historyB.setDebouncedOnClickListener {
            onResultSelected(SuccessBetResultType.HISTORY)
            dismiss()
        }
        continueB.setDebouncedOnClickListener {
            onResultSelected(SuccessBetResultType.CONTINUE)
            dismiss()
        }

        // dialog may be null here, in which case no listener is set. Otherwise every dismissal
        // publishes CONTINUE.
        dialog?.setOnDismissListener {
            onResultSelected(SuccessBetResultType.CONTINUE)
            dismiss()
        }
    }

    /**
     * setPadding replaces all four paddings, leaving only a bottom padding of space_16, and the
     * title gets a bottom margin of space_4.
     */
    private fun adjustTitleSpacing() {
        with(binding) {
            successBetInfoView.setPadding(0, 0, 0, resources.getDimensionPixelSize(DimenIds.space_16))
            titleTv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = resources.getDimensionPixelSize(DimenIds.space_4)
            }
        }
    }

    // Publishes the chosen result under the request key when one is set.
    private fun onResultSelected(result: SuccessBetResultType) {
        // With a null or empty request key nothing is published, and the sheet is only dismissed.
        val keyA = successBetAlertModel.requestKey
        if (!keyA.isNullOrEmpty()) {
            // The bundle carries a flag named after the result, such as "HISTORY" set to true,
            // together with the balance id and bet mode.
            val bundle = bundleOf(
                result.name to true,
                BALANCE_ID_KEY to successBetAlertModel.balanceId,
                BET_MODE_KEY to successBetAlertModel.betMode,
            )
            // The key is the request key with the enum name appended. For example, "betAlert" with
            // HISTORY gives "betAlertHISTORY", so a listener must register for each result
            // separately.
            setFragmentResult(successBetAlertModel.requestKey + result.name, bundle)
        }
        // Allowing state loss keeps the dismissal from throwing if the host's state has already
        // been saved.
        dismissAllowingStateLoss()
    }

    /**
     * IMAGE removes the Lottie view and shows the image, while LOTTIE does the opposite. NONE
     * removes the whole icon container from the root.
     */
    private fun updateIconVisibility() {
        when (tmpBetDoneUiModel.iconStyle) {
            BetDoneIconStyleEnum.IMAGE -> {
                binding.iconContainer.removeView(binding.lottieAv)
                binding.iconIv.isVisible = true
            }
            BetDoneIconStyleEnum.LOTTIE -> {
                binding.iconContainer.removeView(binding.iconIv)
                binding.lottieAv.isVisible = true
            }
            BetDoneIconStyleEnum.NONE -> {
                binding.root.removeView(binding.iconContainer)
            }
        }
    }

    internal companion object {

        private const val SUCCESS_BET_STRING_MODEL = "SUCCESS_BET_STRING_MODEL"
        internal const val SUCCESS_BET_ALERT_MODEL_KEY = "SUCCESS_BET_ALERT_MODEL_KEY"
        internal const val BET_DONE_ICON_STYLE_ENUM_KEY = "BET_DONE_ICON_STYLE_ENUM_KEY"

        /**
         * These keys name the extras in the result bundle that receivers read.
         */
        internal const val BALANCE_ID_KEY = "BALANCE_ID"
        internal const val BET_MODE_KEY = "BET_MODE"

        /**
         * All three models must be supplied here, because onInitView reads every one of them back
         * through the argument delegates.
         */
        fun newInstance(
            successBetStringModel: SuccessBetStringModel,
            successBetAlertModel: SuccessBetAlertModel,
            tmpBetDoneUiModel: TmpBetDoneUiModel,
        ): SuccessBetAlertBottomSheet = SuccessBetAlertBottomSheet().apply {
            this.successBetStringModel = successBetStringModel
            this.successBetAlertModel = successBetAlertModel
            this.tmpBetDoneUiModel = tmpBetDoneUiModel
        }
    }
}
