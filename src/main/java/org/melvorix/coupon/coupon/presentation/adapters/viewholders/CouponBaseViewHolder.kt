package org.melvorix.coupon.coupon.presentation.adapters.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import couponmodels.CouponEventItem

/**
 * An event row of the coupon. A row warns when its event has a warning text and shows an error
 * when it has an error text.
 */
abstract class CouponBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: CouponEventItem, position: Int, lastCoef: String, couponPositionModel: org.melvorix.coupon.coupon.presentation.models.CouponPositionModel)

    fun hasWarning(item: CouponEventItem): Boolean = item.warningText.isNotEmpty()

    fun getWarningText(item: CouponEventItem): CharSequence = item.warningText

    fun getWarningIcon(item: CouponEventItem): Int = android.R.drawable.ic_dialog_alert

    fun hasError(item: CouponEventItem): Boolean = item.errorText.isNotEmpty()
}
