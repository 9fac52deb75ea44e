/*
 * Binds one block row of the coupon list: its title, the bet amount label, card corner rounding,
 * the ticket divider and the margins, and it sends taps on the amount label to a callback with the
 * block id. bind first works out whether the block has a bet from the item type and betSum. It
 * then styles the amount label, and last it applies the layout chosen by BlockPositionModel.
 * Because RecyclerView reuses holders, bind resets the margins, corners and divider visibility on
 * every call. getBlockTitle is open so a subclass can change only the title.
 */
package org.melvorix.coupon.coupon.presentation.adapters.viewholders

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import com.melvorix.onexcore.utils.ValueFormatter
import com.melvorix.onexcore.utils.ValueType
import couponbinding.BlockBetBinding
import couponmodels.BetBlockItem
import couponmodels.BlockItem
import couponmodels.EmptyBlockItem
import org.melvorix.coupon.coupon.presentation.models.BlockPositionModel
import org.melvorix.ui_common.utils.setMargins
import resources.AppThemeStyles
import resources.Dimens
import resources.StringRes
import resources.ThemeAttrs
import ak.ThemeUtils

/**
 * Takes the row view and a callback that receives a block id.
 */
open class BlockBetViewHolder(
    private val containerView: View,
    private val clickMakeBlockBet: (Int) -> Unit
) : RecyclerView.ViewHolder(containerView) {

    /**
     * itemView is the same view as containerView, so the binding wraps the row passed to the
     * constructor.
     */
    private val binding: BlockBetBinding = BlockBetBinding.bind(itemView)

    @Suppress("UNUSED_PARAMETER")
    private fun onBlockClick(item: BlockItem, view: View) {
        // Only the block id reaches the callback; the clicked view is ignored.
        clickMakeBlockBet.invoke(item.blockId)
    }

    /**
     * Corners not asked for are set to 0 rather than left as they were, so a reused card drops the
     * rounding from its previous position. toBuilder starts from the card's current shape, so
     * shape settings other than the four corners carry over.
     */
    private fun updateCorners(topRadius: Boolean, bottomRadius: Boolean) {
        // The dimension resource is converted to whole pixels before it is used as a float radius.
        val radius = itemView.context.resources.getDimensionPixelSize(Dimens.corner_radius_8).toFloat()

        val newShapeAppearanceModel = binding.cardView.shapeAppearanceModel.toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, if (topRadius) radius else 0f)
            .setTopRightCorner(CornerFamily.ROUNDED, if (topRadius) radius else 0f)
            .setBottomRightCorner(CornerFamily.ROUNDED, if (bottomRadius) radius else 0f)
            .setBottomLeftCorner(CornerFamily.ROUNDED, if (bottomRadius) radius else 0f)
            .build()

        binding.cardView.shapeAppearanceModel = newShapeAppearanceModel
    }

    fun bind(item: BlockItem, blockPositionModel: BlockPositionModel) {
        binding.tvBlockTitle.text = getBlockTitle(item)

        // A bet sum of -1.0 marks a block without a bet
        val hasBet = item is BetBlockItem && item.betSum != -1.0

        with(binding) {
            // isInvisible hides the label but keeps its space in the layout, and a label without a
            // bet is never given new text, so its stale text stays hidden.
            tvBlockBet.isInvisible = !hasBet
            ticketDivider.isEnabled = hasBet
        }

        // Only the first adapter row gets the extra top margin of 5 on the label and the divider;
        // every other row is set back to 0 because the holder may have been first before.
        if (adapterPosition == 0) {
            binding.tvBlockBet.setMargins(top = 5f)
        } else {
            binding.tvBlockBet.setMargins(top = 0f)
        }

        binding.ticketDivider.setMargins(top = if (adapterPosition == 0) 5f else 0f)

        if (hasBet) {
            // hasBet is a separate value, so the compiler cannot smart-cast item; the cast cannot
            // fail, because hasBet is true only for a BetBlockItem.
            item as BetBlockItem
            // A bet sum of exactly 0.0 shows the generic sum string in the secondary caption style
            // instead of a formatted zero amount.
            if (item.betSum == 0.0) {
                binding.tvBlockBet.text = itemView.context.getString(StringRes.sum)
                TextViewCompat.setTextAppearance(
                    binding.tvBlockBet,
                    AppThemeStyles.TextAppearance_AppTheme_New_Caption
                )
                binding.tvBlockBet.setTextColor(
                    ThemeUtils.getThemeColor(itemView.context, ThemeAttrs.textColorSecondary)
                )
            } else {
                // Any other sum, for example 25.0, is formatted with the block's currency symbol
                // and shown in the medium, primary-colored caption.
                binding.tvBlockBet.text = formatAmount(item)
                TextViewCompat.setTextAppearance(
                    binding.tvBlockBet,
                    AppThemeStyles.TextAppearance_AppTheme_New_Caption_Medium
                )
                binding.tvBlockBet.setTextColor(
                    ThemeUtils.getThemeColor(itemView.context, ThemeAttrs.textColorPrimary)
                )
            }
        }

        // Top corners are rounded only at adapter position 0 in every branch. EMPTY and DEFAULT
        // differ only in the divider's bottom color; EMPTY_LAST rounds the bottom corners, hides
        // the divider and uses a smaller bottom margin.
        when (blockPositionModel) {
            BlockPositionModel.EMPTY -> {
                updateCorners(adapterPosition == 0, false)
                binding.ticketDivider.isVisible = true
                binding.ticketDivider.setBottomViewBackgroundColor(
                    ThemeUtils.getThemeColor(itemView.context, ThemeAttrs.groupBackground)
                )
                binding.tvBlockBet.setMargins(bottom = 12f)
            }

            BlockPositionModel.EMPTY_LAST -> {
                updateCorners(adapterPosition == 0, true)
                binding.ticketDivider.isVisible = false
                binding.tvBlockBet.setMargins(bottom = 5f)
            }

            BlockPositionModel.DEFAULT -> {
                updateCorners(adapterPosition == 0, false)
                binding.ticketDivider.isVisible = true
                binding.ticketDivider.setBottomViewBackgroundColor(
                    ThemeUtils.getThemeColor(itemView.context, ThemeAttrs.contentBackground)
                )
                binding.tvBlockBet.setMargins(bottom = 12f)
            }

            else -> {}
        }

        // The listener is set again on each bind so it captures the item now bound, not the one
        // from an earlier position.
        binding.tvBlockBet.setOnClickListener {
            onBlockClick(item, it)
        }
    }

    /**
     * Only EmptyBlockItem and BetBlockItem carry a lobby flag; any other BlockItem gets the
     * numbered title.
     */
    open fun getBlockTitle(item: BlockItem): String {
        val isLobby = when (item) {
            is EmptyBlockItem -> {
                item.isLobby
            }

            is BetBlockItem -> {
                item.isLobby
            }

            else -> {
                false
            }
        }
        return if (isLobby) {
            containerView.context.getString(StringRes.lobby_)
        } else {
            // The block string is used as a format pattern with the number passed as text, so a
            // pattern with one %s and blockNumber 3 shows 3 in its place.
            itemView.context.getString(StringRes.block).format(item.blockNumber.toString())
        }
    }

    /**
     * Public so callers can get the same amount text; it hands the sum and currency symbol to
     * ValueFormatter as an AMOUNT.
     */
    fun formatAmount(block: BetBlockItem): String {
        return ValueFormatter.formatString(block.betSum, block.currencySymbol, ValueType.AMOUNT)
    }

    companion object
}
