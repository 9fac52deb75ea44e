/*
 * Shows a plain list dialog of coupon actions and reports the tapped one to the parent fragment
 * manager. newInstance sets the request key and two flags, and those flags decide which rows
 * exist. onCreateDialog builds the rows from the flags and maps a tap back to its action by index.
 */
package org.melvorix.coupon.impl.coupon.presentation.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import coupon.R
import org.melvorix.coupon.impl.coupon.presentation.models.CouponActionType
import org.melvorix.uikit.utils.delegates.ArgumentDelegate
import arguments.BundleString

/**
 * The coupon's more menu: save the coupon, load one by its number, and generate one where that is
 * open. The picked action is posted under the request key as RESULT_ACTION.
 */
class CouponActionsDialog : DialogFragment() {

    private var requestKey: String by BundleString(REQUEST_KEY)
    private var generateCoupon: Boolean by ArgumentDelegate(GENERATE_KEY)
    private var uploadCoupon: Boolean by ArgumentDelegate(UPLOAD_KEY)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Rows keep a fixed order: save, then upload, then generate. A hidden row is dropped from
        // the list rather than left empty. With upload off and generate on, the list is
        // [SAVE_COUPON, GENERATE_COUPON], so a tap on the second row posts GENERATE_COUPON.
        val actions = listOfNotNull(
            CouponActionType.SAVE_COUPON to R.string.save,
            (CouponActionType.UPLOAD_COUPON to R.string.coupon_upload).takeIf { uploadCoupon },
            (CouponActionType.GENERATE_COUPON to R.string.coupon_generate).takeIf { generateCoupon },
        )
        // Labels are mapped from the same list, so the tapped index which always points at its own
        // action.
        return AlertDialog.Builder(requireContext())
            .setItems(actions.map { getString(it.second) }.toTypedArray()) { _, which ->
                parentFragmentManager.setFragmentResult(requestKey, bundleOf(RESULT_ACTION to actions[which].first))
            }
            .create()
    }

    companion object {
        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val GENERATE_KEY = "GENERATE_KEY"
        private const val UPLOAD_KEY = "UPLOAD_KEY"
        const val RESULT_ACTION = "RESULT_ACTION"

        fun newInstance(requestKey: String, generateCoupon: Boolean, uploadCoupon: Boolean) = CouponActionsDialog().apply {
            this.requestKey = requestKey
            this.generateCoupon = generateCoupon
            this.uploadCoupon = uploadCoupon
        }
    }
}
