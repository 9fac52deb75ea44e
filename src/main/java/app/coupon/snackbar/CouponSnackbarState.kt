/*
 * Result of a snackbar request: the shown snackbar, or a marker that none appeared.
 */
package app.coupon.snackbar

import org.melvorix.uikit.components.snackbar.Snackbar

sealed interface CouponSnackbarState {
    class ShowSnackbarState(val snackBar: Snackbar) : CouponSnackbarState
    object NoSnackbarState : CouponSnackbarState
}
