/*
 * Shows a column of poker combinations, with an icon per row in one container and the name in
 * another, for every PokerCombinationType except the first declared one. Rows are built on first
 * layout because their height comes from the view's height. combinations holds each row's state as
 * PokerCombinationItem values. Mutators replace an entry, then push its color or opacity onto the
 * views found by type in textViews and imageViews. One shared ValueAnimator cycles between the
 * user and bot colors and drives only the most recently highlighted item. Before the first layout
 * the lists and maps are empty, so every mutator does nothing.
 */
package org.melvorix.five_dice_poker.presentation.custom_views

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.doOnLayout
import androidx.core.widget.TextViewCompat
import com.melvorix.ui_core.utils.color_utils.ColorFilterMode
import databinding.PokerCombinationViewBinding
import mappers.PokerCombinationResources
import models.PokerCombinationItem
import org.melvorix.five_dice_poker.domain.models.PokerCombinationType
import org.melvorix.ui_common.utils.updateTint
import ak.ThemeUtils
import poker.PokerColors
import poker.PokerDimens
import theme.Dimens
import theme.Styles
import utils.TintUtils

class PokerCombinationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = PokerCombinationViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Interpolates between the user and bot theme colors; configureAnimator makes it swing back
     * and forth forever.
     */
    private val colorAnimator = ValueAnimator.ofArgb(
        ThemeUtils.getThemeColor(context, USER_COLOR),
        ThemeUtils.getThemeColor(context, BOT_COLOR)
    )

    /**
     * setItems rebuilds these maps and the list together; with duplicate types, toMap keeps only
     * the last view for each type.
     */
    private var textViews = mapOf<PokerCombinationType, AppCompatTextView>()
    private var imageViews = mapOf<PokerCombinationType, ImageView>()
    private var combinations: MutableList<PokerCombinationItem> = mutableListOf()

    init {
        configureAnimator()
        // drop(1) skips the first declared enum constant, so it never gets a row.
        val initializedCombinations = PokerCombinationType
            .values()
            .drop(1)
            .map { PokerCombinationItem(it) }
        // Deferred because row height is 11% of this view's height, which is 0 before layout.
        doOnLayout {
            setItems(initializedCombinations)
        }
    }

    private fun configureAnimator() {
        colorAnimator.apply {
            setEvaluator(ArgbEvaluator())
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            duration = COLOR_ANIMATION_DURATION
        }
    }

    fun highlightCombination(combinationType: PokerCombinationType) {
        // If no row has this type, nothing changes and no animation starts.
        val combination = combinations.find { it.type == combinationType }
        combination?.let {
            // Only type and highlighted are given, so the other fields take the constructor
            // defaults, not the row's earlier colors or availability.
            val item = PokerCombinationItem(combinationType, highlighted = true)
            replaceItem(item = it, toReplace = item)
            applyItemState(item)
        }
    }

    fun applyItemState(item: PokerCombinationItem) {
        if (item.highlighted) {
            // Dropping the old listener means only this item follows the animator; a row
            // highlighted earlier keeps the last color it got. start() restarts an animator that
            // is already running.
            colorAnimator.removeAllUpdateListeners()
            colorAnimator.addUpdateListener { applyAnimatedColor(this, item, it) }
            colorAnimator.start()
        } else {
            // Non-highlighted rows get static colors: the icon drawable is tinted from imageResId
            // and the text color comes from textColorId.
            imageViews[item.type]?.drawable?.updateTint(context, item.imageResId)
            textViews[item.type]?.also { textView ->
                textView.setTextColor(ThemeUtils.getThemeColor(context, item.textColorId))
            }
        }
    }

    fun applyItemStates(combinationList: List<PokerCombinationItem>) {
        combinationList.forEach {
            // Opacity is set before colors, and it depends only on isAvailable.
            setOpacity(it)
            applyItemState(it)
        }
    }

    fun setBlackout(blackout: Boolean) {
        // Each item is rebuilt with isAvailable = !blackout and the other fields kept, so blackout
        // only dims rows to 0.3 alpha and leaves colors alone.
        combinations.forEach {
            val item = PokerCombinationItem(
                type = it.type,
                textColorId = it.textColorId,
                imageResId = it.imageResId,
                highlighted = it.highlighted,
                isAvailable = !blackout
            )
            replaceItem(it, item)
            setOpacity(item)
        }
    }

    private fun setOpacity(item: PokerCombinationItem) {
        val alpha = if (item.isAvailable) FULL_OPACITY else LOW_OPACITY

        imageViews[item.type]?.alpha = alpha
        textViews[item.type]?.alpha = alpha
    }

    fun replaceItem(item: PokerCombinationItem, toReplace: PokerCombinationItem) {
        // indexOf finds the first element equal to item; if there is none it returns -1 and the
        // list is left unchanged.
        val index = combinations.indexOf(item)
        if (index >= 0 && index <= combinations.size - 1)
            combinations[index] = toReplace
    }

    fun stopColorAnimation() {
        colorAnimator.cancel()
    }

    private fun bindText(
        textView: TextView,
        combination: PokerCombinationItem
    ) {
        textView.apply {
            // One line with uniform autosize between text_4 and text_36 in text_autosize_step_1
            // steps, so long names shrink to fit the fixed row height.
            maxLines = 1
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                this,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
            )
            TextViewCompat.setTextAppearance(
                this,
                Styles.TextAppearance_AppTheme_Subtitle1_Medium
            )
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                resources.getDimensionPixelSize(Dimens.text_4),
                resources.getDimensionPixelSize(Dimens.text_36),
                resources.getDimensionPixelSize(Dimens.text_autosize_step_1),
                TypedValue.COMPLEX_UNIT_PX
            )
            // This is only the starting color; applyItemStates in setItems then applies each
            // item's own color.
            setTextColor(ThemeUtils.getThemeColor(context, DEFAULT_TEXT_COLOR))
            text = context.getString(PokerCombinationResources.getNameRes(combination))
        }
    }

    private fun bindImage(
        view: ImageView,
        combination: PokerCombinationItem
    ) {
        view.apply {
            setImageDrawable(context.getDrawable(PokerCombinationResources.getIconRes(combination)))
            setColorFilter(ThemeUtils.getThemeColor(context, DEFAULT_COLOR))
            scaleType = ImageView.ScaleType.FIT_START
        }
    }

    private fun applyAnimatedColor(
        view: PokerCombinationView,
        item: PokerCombinationItem,
        valueAnimator: ValueAnimator
    ) {
        // view is always this at the call site. animatedValue is an Int because ofArgb yields
        // packed ARGB colors, and SRC_IN recolors the icon's opaque pixels.
        view.imageViews[item.type]?.drawable?.apply {
            TintUtils.applyColorFilter(
                this,
                valueAnimator.animatedValue as Int,
                ColorFilterMode.SRC_IN
            )
        }
        view.textViews[item.type]?.apply {
            setTextColor(valueAnimator.animatedValue as Int)
        }
    }

    fun setItemColor(combinationType: PokerCombinationType, diceColorId: Int) {
        val combination = combinations.find { it.type == combinationType }
        combination?.let {
            // The rebuilt item uses one resource id for both text and icon color and keeps
            // availability, while highlighted takes its default.
            replaceItem(
                item = it,
                PokerCombinationItem(
                    type = combinationType,
                    textColorId = diceColorId,
                    imageResId = diceColorId,
                    isAvailable = it.isAvailable
                )
            )
        }
        // The views are recolored even when no item of this type is in the list.
        textViews[combinationType]?.apply {
            setTextColor(ThemeUtils.getThemeColor(context, diceColorId))
        }
        imageViews[combinationType]?.apply {
            setColorFilter(ThemeUtils.getThemeColor(context, diceColorId))
        }
    }

    fun setItems(combinationList: List<PokerCombinationItem>) {
        // Height is read once, so the text and icon rows get the same size.
        val height = height
        combinations = combinationList.toMutableList()

        val types = combinationList.map { it.type }
        val textViewList = combinationList.map { combination ->
            AppCompatTextView(context).also { bindText(it, combination) }
        }
        val imageViewList = combinationList.map { combination ->
            ImageView(context).also { bindImage(it, combination) }
        }

        // zip pairs each type with the view built from the same position.
        textViews = types.zip(textViewList).toMap()
        imageViews = types.zip(imageViewList).toMap()

        layoutTextViews(height)
        layoutImageViews(height)
        applyItemStates(combinationList)
    }

    private fun layoutTextViews(containerHeight: Int) {
        // Clearing first keeps repeated setItems calls from stacking old rows.
        binding.textContainer.removeAllViews()
        for (item in textViews) {
            binding.textContainer.addView(item.value)
            item.value.layoutParams.apply {
                // Each row is 11% of the container height, e.g. 800 px gives 88 px, with a bottom
                // padding of poker_item_dice_divider for spacing.
                height = (containerHeight * 0.11f).toInt()
                item.value.setPadding(
                    0,
                    0,
                    0,
                    item.value.context.resources.getDimensionPixelSize(diceDividerRes)
                )
            }
        }
    }

    private fun layoutImageViews(containerHeight: Int) {
        binding.imageContainer.removeAllViews()
        for (item in imageViews) {
            binding.imageContainer.addView(item.value)
            item.value.layoutParams.apply {
                // Uses the same 11% height and divider padding as the text rows, so each icon
                // lines up with its name.
                height = (containerHeight * 0.11f).toInt()
                item.value.setPadding(
                    0,
                    0,
                    0,
                    item.value.context.resources.getDimensionPixelSize(diceDividerRes)
                )
            }
        }
    }

    companion object {

        /**
         * 1500 ms per direction; with REVERSE a full user-to-bot-to-user cycle takes 3000 ms.
         */
        private const val COLOR_ANIMATION_DURATION = 1500L

        private const val FULL_OPACITY = 1f

        /**
         * Alpha for rows where isAvailable is false.
         */
        private const val LOW_OPACITY = 0.3f

        @ColorRes
        private val BOT_COLOR = PokerColors.five_dice_poker_bot_color

        @ColorRes
        private val USER_COLOR = PokerColors.five_dice_poker_user_color

        @ColorRes
        private val DEFAULT_TEXT_COLOR = PokerColors.five_dice_poker_default_text_color

        @ColorRes
        private val DEFAULT_COLOR = PokerColors.five_dice_poker_default_color

        @DimenRes
        private val diceDividerRes: Int = PokerDimens.poker_item_dice_divider
    }
}
