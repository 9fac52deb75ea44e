/*
 * Binds a coupon type row: its title, the selected and enabled state of scCoupon, and whether the
 * separator is shown.
 */
package org.melvorix.coupon.impl.coupon.presentation.adapters

import androidx.core.view.isGone
import databinding.CouponTypeBinding
import org.melvorix.coupon.impl.coupon.presentation.models.CouponTypeUiModel
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

fun couponTypeItemDelegate(
    onClickListener: (position: Int) -> Unit,
) = adapterDelegateViewBinding<CouponTypeUiModel, CouponTypeUiModel, CouponTypeBinding>(
    { layoutInflater, parent -> CouponTypeBinding.inflate(layoutInflater, parent, false) },
) {
    bind {
        with(binding) {
            couponTitle.setTitle(item.title)
            scCoupon.isSelected = item.selected
            scCoupon.isEnabled = item.enabled
            separator.isGone = item.hideSeparator
            // The listener is reattached on each bind and reads bindingAdapterPosition at click
            // time, so it reports the row's current position, or NO_POSITION once the holder is
            // unbound.
            scCoupon.setDebouncedOnClickListener {
                onClickListener(bindingAdapterPosition)
            }
        }
    }
}
