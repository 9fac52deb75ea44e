package app.coupon.snackbar

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import couponmodel.AddToCouponEvent
import org.melvorix.betting.core.coupon.models.SimpleBetZip
import org.melvorix.betting.core.coupon.models.SingleBetGame
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.uikit.components.snackbar.SnackbarAction
import org.melvorix.uikit.components.snackbar.SnackbarModel
import org.melvorix.uikit.components.snackbar.SnackbarType
import org.welvavan.app.R

/**
 * Says in a snackbar what became of an event in the coupon; when it was added, the snackbar's
 * button leads to the coupon.
 */
class CouponSnackbarFactoryImpl(private val snackbarManager: SnackbarManager) : CouponSnackbarFactory {

    /** Single bets from the snackbar belong to screens not in the build; nothing calls this. */
    override fun setSingleBetCallback(fragment: Fragment, callback: (SimpleBetZip, SingleBetGame) -> Unit) =
        throw UnsupportedOperationException("Not used by any screen in the build")

    override fun showCouponSnackbar(
        fragment: Fragment,
        configureCouponResultModel: AddToCouponEvent,
        snackBarContainer: ViewGroup?,
        onNavigateToCouponCallback: (() -> Unit)?,
    ): CouponSnackbarState {
        val context = fragment.context ?: return CouponSnackbarState.NoSnackbarState
        val (message, action) = when (configureCouponResultModel) {
            AddToCouponEvent.Added -> R.string.added_to_coupon to onNavigateToCouponCallback?.let { SnackbarAction.Button(context.getString(R.string.coupon), it) }
            AddToCouponEvent.Removed -> R.string.removed_from_coupon to null
        }
        val snackbar = snackbarManager.show(SnackbarModel(SnackbarType.Info, context.getString(message), action), fragment, snackBarContainer)
        return CouponSnackbarState.ShowSnackbarState(snackbar)
    }
}
