/*
 * Binds one event row of the coupon: its warning and error states, event name, time, bet name and
 * coefficient, the card corners and margins, and the close and row click callbacks. Warning and
 * error detection come from the base class helpers hasWarning, getWarningText, getWarningIcon and
 * hasError. The coefficient color is chosen by comparing the current coefficient with lastCoef.
 * The layout for each CouponPositionModel is set in full on every bind, because the holder may be
 * reused at any position.
 */
package org.melvorix.coupon.coupon.presentation.adapters.viewholders

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.shape.CornerFamily
import couponbinding.CouponBinding
import couponmodels.CouponEventItem
import couponutils.BetNameFormatter
import couponutils.CouponColors
import org.melvorix.coupon.coupon.presentation.models.CouponPositionModel
import org.melvorix.ui_common.utils.setMargins
import resources.Dimens

class CouponViewHolder(
    view: View,
    private val clickCouponEvent: (CouponEventItem) -> Unit,
    private val clickCloseEvent: (CouponEventItem) -> Unit
) : CouponBaseViewHolder(view) {

    private val binding: CouponBinding = CouponBinding.bind(itemView)

    /**
     * The close tap passes only the item; the view is ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClick(item: CouponEventItem, view: View) {
        clickCloseEvent(item)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCouponClick(item: CouponEventItem, view: View) {
        clickCouponEvent(item)
    }

    /**
     * Builds the same corner shape as the block holder: requested corners get the 8-radius
     * dimension in pixels, and the others become square, so earlier rounding does not remain.
     */
    private fun updateCorners(topRadius: Boolean, bottomRadius: Boolean) {
        val radius = itemView.context.resources.getDimensionPixelSize(Dimens.corner_radius_8).toFloat()

        val newShapeAppearanceModel = binding.cardView.shapeAppearanceModel.toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, if (topRadius) radius else 0f)
            .setTopRightCorner(CornerFamily.ROUNDED, if (topRadius) radius else 0f)
            .setBottomRightCorner(CornerFamily.ROUNDED, if (bottomRadius) radius else 0f)
            .setBottomLeftCorner(CornerFamily.ROUNDED, if (bottomRadius) radius else 0f)
            .build()

        binding.cardView.shapeAppearanceModel = newShapeAppearanceModel
    }

    override fun bind(
        item: CouponEventItem,
        position: Int,
        lastCoef: String,
        couponPositionModel: CouponPositionModel
    ) {
        val isWarning = hasWarning(item)
        // Warning text and icon are set only when a warning exists; otherwise both views are
        // hidden, so stale values never show.
        if (isWarning) {
            binding.tvWarning.text = getWarningText(item)
            binding.ivWarning.setImageResource(getWarningIcon(item))
        }
        binding.tvWarning.isVisible = isWarning
        binding.ivWarning.isVisible = isWarning
        val isError = hasError(item)
        // An error shows its description and makes the time invisible while keeping its space.
        // errorText is assigned even when the description is hidden.
        binding.tvErrorDescription.isVisible = isError
        binding.tvTimeEvent.isInvisible = isError
        binding.tvErrorDescription.text = item.errorText
        // A warning dims the event name, time, bet name and coefficient to half opacity; without a
        // warning they are set back to full opacity.
        val alpha = if (isWarning) 0.5f else 1f
        binding.llEvent.alpha = alpha
        binding.tvNameEvent.alpha = alpha
        binding.tvTimeEvent.alpha = alpha
        binding.tvCoef.alpha = alpha
        binding.tvNameEvent.text = item.gameName
        binding.tvTimeEvent.text = item.eventTime.getText(itemView.context)
        binding.llEvent.text = BetNameFormatter.format(item)
        binding.tvCoef.text = item.coef
        // CouponColors picks the color from the current and last coefficient strings.
        binding.tvCoef.setTextColor(CouponColors.getCoefColor(itemView.context, item.coef, lastCoef))

        // Across the branches, the top corners are rounded exactly when the name's top margin is
        // 16 (SINGLE, FIRST, SINGLE_BEFORE_BONUS). The bottom corners are rounded exactly when the
        // divider is hidden and the coefficient bottom margin is 8 (SINGLE, LAST). All other rows
        // stay square with a divider.
        when (couponPositionModel) {
            CouponPositionModel.SINGLE -> {
                updateCorners(true, true)
                binding.tvNameEvent.setMargins(top = 16f)
                binding.llCoef.setMargins(bottom = 8f)
                binding.ticketDivider.isVisible = false
            }

            CouponPositionModel.FIRST -> {
                updateCorners(true, false)
                binding.tvNameEvent.setMargins(top = 16f)
                binding.llCoef.setMargins(bottom = 0f)
                binding.ticketDivider.isVisible = true
            }

            CouponPositionModel.LAST -> {
                updateCorners(false, true)
                binding.tvNameEvent.setMargins(top = 10f)
                binding.llCoef.setMargins(bottom = 8f)
                binding.ticketDivider.isVisible = false
            }

            CouponPositionModel.LAST_BEFORE_BONUS -> {
                updateCorners(false, false)
                binding.tvNameEvent.setMargins(top = 10f)
                binding.llCoef.setMargins(bottom = 0f)
                binding.ticketDivider.isVisible = true
            }

            CouponPositionModel.SINGLE_BEFORE_BONUS -> {
                updateCorners(true, false)
                binding.tvNameEvent.setMargins(top = 16f)
                binding.llCoef.setMargins(bottom = 0f)
                binding.ticketDivider.isVisible = true
            }

            CouponPositionModel.DEFAULT -> {
                updateCorners(false, false)
                binding.tvNameEvent.setMargins(top = 10f)
                binding.llCoef.setMargins(bottom = 0f)
                binding.ticketDivider.isVisible = true
            }

            else -> {}
        }

        // Close and row taps go to separate callbacks; both listeners are set again on each bind
        // so they capture the current item.
        binding.btnClose.setOnClickListener { onCloseClick(item, it) }
        itemView.setOnClickListener { onCouponClick(item, it) }
    }
}
