/*
 * Shows the given rows in a RecyclerView inside an alert dialog and posts the tapped position to
 * the parent fragment manager. newInstance stores the rows and the request key first.
 * onCreateDialog hands the rows to CouponTypeAdapter, whose click callback posts the result and
 * then closes the dialog.
 */
package org.melvorix.coupon.impl.coupon.presentation.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.coupon.impl.coupon.presentation.adapters.CouponTypeAdapter
import org.melvorix.coupon.impl.coupon.presentation.models.CouponTypeUiModel
import org.melvorix.uikit.utils.delegates.ArgumentDelegate
import arguments.BundleString

/**
 * The coupon-type picker: the coupon's types as rows, the current one selected. The tapped row's
 * position is posted under the request key as RESULT_POSITION, and the picker closes.
 */
class CouponTypeDialog : DialogFragment() {

    private var couponTypes: ArrayList<CouponTypeUiModel> by ArgumentDelegate(COUPON_TYPES_KEY)
    private var requestKey: String by BundleString(REQUEST_KEY)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The position indexes the list passed to newInstance, so with three types a tap on the
        // last row posts 2. The receiver must read it against that same list.
        val couponTypeAdapter = CouponTypeAdapter { position ->
            parentFragmentManager.setFragmentResult(requestKey, bundleOf(RESULT_POSITION to position))
            dismiss()
        }
        couponTypeAdapter.items = couponTypes
        val list = RecyclerView(requireContext()).apply {
            // Without a layout manager, the RecyclerView lays out no rows.
            layoutManager = LinearLayoutManager(context)
            adapter = couponTypeAdapter
        }
        return AlertDialog.Builder(requireContext())
            .setView(list)
            .create()
    }

    companion object {
        private const val COUPON_TYPES_KEY = "COUPON_TYPES_KEY"
        private const val REQUEST_KEY = "REQUEST_KEY"
        const val RESULT_POSITION = "RESULT_POSITION"

        fun newInstance(couponTypes: List<CouponTypeUiModel>, requestKey: String) = CouponTypeDialog().apply {
            // The rows are copied into an ArrayList because that is the type the delegated
            // property holds.
            this.couponTypes = ArrayList(couponTypes)
            this.requestKey = requestKey
        }
    }
}
