/*
 * A bottom sheet where the user types the bet sum of one coupon block. newInstance stores the
 * block id and request key through the property delegates. The button parses the field, hands any
 * sum to the parent CouponFragment's view model, posts the focus result under the request key and
 * closes the sheet.
 */
package org.melvorix.coupon.impl.bet_amount_dialog.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import coupon.R
import org.melvorix.coupon.impl.coupon.presentation.CouponFragment
import org.melvorix.uikit.utils.delegates.ArgumentDelegate
import arguments.BundleString

/**
 * The sheet that gives a block of the coupon its bet sum. Closing it posts under the request key
 * whether the keyboard was open (RESULT_KEYBOARD_WAS_OPEN).
 */
class BetAmountBottomSheetDialog : BottomSheetDialogFragment() {

    private var blockId: Int by ArgumentDelegate(BLOCK_ID_KEY)
    private var requestKey: String by BundleString(REQUEST_KEY)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bet_amount_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val amount = view.requireViewById<EditText>(R.id.etBetAmount)
        view.requireViewById<Button>(R.id.btnBetAmount).setOnClickListener {
            // Text that is not a number, such as an empty field, gives null and sets no sum, but
            // the result is still posted and the sheet still closes. The parent must be a
            // CouponFragment or the cast throws.
            amount.text.toString().toDoubleOrNull()?.let { (requireParentFragment() as CouponFragment).viewModel.setBlockSum(blockId, it) }
            // Focus is read here, before dismiss.
            parentFragmentManager.setFragmentResult(requestKey, bundleOf(RESULT_KEYBOARD_WAS_OPEN to amount.hasFocus()))
            dismiss()
        }
    }

    companion object {
        private const val BLOCK_ID_KEY = "BLOCK_ID_KEY"
        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val RESULT_KEYBOARD_WAS_OPEN = "RESULT_KEYBOARD_WAS_OPEN"

        fun newInstance(blockId: Int, requestKey: String) = BetAmountBottomSheetDialog().apply {
            this.blockId = blockId
            this.requestKey = requestKey
        }
    }
}
