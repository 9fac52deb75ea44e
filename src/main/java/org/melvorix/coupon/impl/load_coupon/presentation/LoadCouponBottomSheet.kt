/*
 * Lets the user type a coupon number, asks LoadCouponViewModel to load it, and reflects the view
 * model's state and one-off actions in the sheet. The sheet must be a child of CouponFragment.
 * That fragment's factory builds the view model, and its fragment manager receives both the error
 * dialogs and the result. Typing feeds updateCouponState, the button calls loadCoupon with the
 * current text, and a Dismiss action posts the result before the sheet closes.
 */
package org.melvorix.coupon.impl.load_coupon.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import coupon.R
import org.melvorix.coupon.impl.coupon.presentation.CouponFragment
import org.melvorix.ui_common.utils.observeWithLifecycle
import org.melvorix.ui_common.viewcomponents.dialogs.ProgressDialogs
import org.melvorix.uikit.components.dialog.AlertType
import org.melvorix.uikit.components.dialog.DialogFields
import org.melvorix.uikit.components.dialog.DialogManager
import arguments.BundleString

/**
 * The sheet that loads a saved coupon by its number into the coupon. Its view model comes from
 * the coupon screen's factory; its error dialogs are shown on the coupon screen, so they stay
 * when the sheet closes. Closing after a load posts true under the request key.
 */
class LoadCouponBottomSheet : BottomSheetDialogFragment() {

    private var couponId: String by BundleString(COUPON_ID_KEY)
    private var requestKey: String by BundleString(REQUEST_KEY)

    /**
     * requireParentFragment throws, or the cast fails, unless the sheet was shown through
     * CouponFragment's child fragment manager. The view model itself is scoped to this sheet, with
     * only its factory taken from the parent.
     */
    private val viewModel: LoadCouponViewModel by viewModels { (requireParentFragment() as CouponFragment).viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.load_coupon_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val number = view.requireViewById<EditText>(R.id.etCouponNumber)
        val error = view.requireViewById<TextView>(R.id.tvLoadError)
        val load = view.requireViewById<Button>(R.id.btnLoadCoupon)
        number.doAfterTextChanged { viewModel.updateCouponState(it.toString()) }
        // The watcher is added before the prefill, so the number from the arguments reaches the
        // view model through the same path as typing.
        number.setText(couponId)
        load.setOnClickListener { viewModel.loadCoupon(number.text.toString()) }
        viewModel.state.observeWithLifecycle(viewLifecycleOwner) { state ->
            error.text = state.error
            // The error line shows only when the state carries a non-empty message.
            error.isVisible = state.error.isNotEmpty()
            load.isEnabled = state.loadAvailable
        }
        viewModel.eventState.observeWithLifecycle(viewLifecycleOwner) { action ->
            when (action) {
                is LoadCouponViewModel.ViewAction.ShowErrorDialog -> DialogManager().show(
                    DialogFields(
                        title = getString(R.string.error),
                        message = action.errorMessage,
                        positiveButtonText = getString(R.string.ok_new),
                        alertType = AlertType.WARNING,
                    ),
                    parentFragmentManager,
                )
                // The wait dialog lives in this sheet's own child fragment manager, so it goes
                // away together with the sheet.
                LoadCouponViewModel.ViewAction.ShowWaitDialog -> ProgressDialogs.show(childFragmentManager)
                LoadCouponViewModel.ViewAction.HideWaitDialog -> ProgressDialogs.dismiss(childFragmentManager)
                LoadCouponViewModel.ViewAction.Dismiss -> {
                    // The bundle's key is the request key itself, holding true, so a listener
                    // reads it with the same string it registered under.
                    parentFragmentManager.setFragmentResult(requestKey, bundleOf(requestKey to true))
                    dismiss()
                }
            }
        }
    }

    companion object {
        private const val COUPON_ID_KEY = "COUPON_ID_KEY"
        private const val REQUEST_KEY = "REQUEST_KEY"

        fun newInstance(couponId: String, requestKey: String) = LoadCouponBottomSheet().apply {
            this.couponId = couponId
            this.requestKey = requestKey
        }
    }
}
