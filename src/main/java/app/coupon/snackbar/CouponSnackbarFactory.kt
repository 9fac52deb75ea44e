/*
 * Declares how a fragment registers a handler for single-bet picks and how an add-to-coupon event
 * becomes a snackbar, with the returned state telling whether one appeared.
 */
package app.coupon.snackbar

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.melvorix.betting.core.coupon.models.SimpleBetZip
import org.melvorix.betting.core.coupon.models.SingleBetGame
import couponmodel.AddToCouponEvent

interface CouponSnackbarFactory {

    fun setSingleBetCallback(fragment: Fragment, callback: (SimpleBetZip, SingleBetGame) -> Unit)

    fun showCouponSnackbar(
        fragment: Fragment,
        configureCouponResultModel: AddToCouponEvent,
        snackBarContainer: ViewGroup?,
        onNavigateToCouponCallback: (() -> Unit)?,
    ): CouponSnackbarState
}
