package org.melvorix.coupon.impl.make_bet.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import coupon.R
import org.melvorix.analytics.domain.AnalyticsEventModel.EntryPointType
import org.melvorix.coupon.impl.coupon.presentation.CouponFragment
import org.melvorix.make_bet.impl.presentation.fragment.MakeBetBottomSheetDialog

/**
 * The coupon's make-bet panel under the list: its button opens the make-bet sheet on the whole
 * coupon. The panel fades with the sheet that holds it.
 */
class CouponMakeBetFragment : Fragment(R.layout.coupon_make_bet_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.btnCouponMakeBet).setOnClickListener {
            val (betInfo, game) = (requireParentFragment() as CouponFragment).viewModel.couponBet() ?: return@setOnClickListener
            MakeBetBottomSheetDialog.newInstance(betInfo, game, EntryPointType.CouponScreen()).show(parentFragmentManager, MakeBetBottomSheetDialog::class.java.name)
        }
    }

    /** 0 when the sheet is collapsed, 1 when expanded. */
    fun setSheetSlideOffset(offset: Float) {
        view?.alpha = 0.5f + offset / 2
    }

    companion object {
        fun newInstance() = CouponMakeBetFragment()
    }
}
