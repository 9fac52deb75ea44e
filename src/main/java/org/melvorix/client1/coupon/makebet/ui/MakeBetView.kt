/*
 * Declares the operations a make-bet screen offers its callers: closing, input and keyboard
 * handling, progress and empty states, snackbars, errors, update requests, balance selection and
 * showing a placed bet's result.
 */
package org.melvorix.client1.coupon.makebet.ui

import org.melvorix.domain.betting.api.models.BetResult
import org.melvorix.domain.betting.api.models.UpdateRequestTypeModel
import org.melvorix.uikit.components.snackbar.SnackbarType

interface MakeBetView {

    fun closeScreen()

    fun clearInput()

    fun showUpdateRequest(updateRequestType: UpdateRequestTypeModel)

    /**
     * Because iconRes has a default and comes before snackbarType, a caller that omits the icon
     * must pass snackbarType by name.
     */
    fun showSnack(
        message: CharSequence,
        iconRes: Int = 0,
        snackbarType: SnackbarType
    )

    fun showBetResult(
        betResult: BetResult,
        sum: Double,
        currencySymbol: String,
        balanceId: Long,
        possibleWinTitle: String?,
        possibleWinSum: Double?,
    )

    fun showProgress()
    fun hideProgress()

    fun showEmptyState()

    fun hideKeyboard()

    fun onError(throwable: Throwable)
    fun showThrowable(throwable: Throwable)

    fun selectBalance(balanceId: Long)
}
