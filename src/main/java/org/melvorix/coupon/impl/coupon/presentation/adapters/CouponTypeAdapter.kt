/*
 * A list adapter with a single delegate, so every row is a CouponTypeUiModel, and clicks pass the
 * row position to onClickListener.
 */
package org.melvorix.coupon.impl.coupon.presentation.adapters

import org.melvorix.coupon.impl.coupon.presentation.models.CouponTypeUiModel
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class CouponTypeAdapter(
    onClickListener: (position: Int) -> Unit,
) : ListDelegationAdapter<List<CouponTypeUiModel>>() {
    init {
        delegatesManager.addDelegate(couponTypeItemDelegate(onClickListener))
    }
}
