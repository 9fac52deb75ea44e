package org.melvorix.coupon.impl.make_bet.presentation.viewmodel

import actions.MakeBetPromoScreenAction
import androidx.lifecycle.viewModelScope
import app.betting.coupon.CouponInteractor
import com.melvorix.onexuser.domain.user.UserInteractor
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import loading.MakeBetPromoLoadingAction
import org.melvorix.coupon.impl.coupon.presentation.BetHistoryScreen
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.utils.launchCatching
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import org.welvavan.app.R
import resources.ResourceManager
import java.util.Locale

/**
 * The promo-code page: the coupon's events are bet with the sum that the promo code holds, not
 * from the balance. A blank code is not sent; a code the server refuses comes back as an error
 * dialog, whose confirmation sends the bet again, approved.
 */
class MakeBetPromoViewModel(
    private val couponInteractor: CouponInteractor,
    private val userInteractor: UserInteractor,
    private val resourceManager: ResourceManager,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val router: AppRouter,
) : BaseViewModel() {

    data class BalanceDescriptionVisibility(val visible: Boolean)

    private val screenAction = MutableStateFlow<MakeBetPromoScreenAction>(MakeBetPromoScreenAction.Nothing)
    private val loadingAction = MutableStateFlow<MakeBetPromoLoadingAction>(MakeBetPromoLoadingAction.HideLoading)

    /** The note that a promo bet leaves the balance alone, for a signed-in user. */
    fun getBalanceDescriptionVisibility(): Flow<BalanceDescriptionVisibility> =
        flowOf(BalanceDescriptionVisibility(userInteractor.isAuthorized()))

    fun getLoadingAction(): Flow<MakeBetPromoLoadingAction> = loadingAction

    fun getScreenAction(): Flow<MakeBetPromoScreenAction> = screenAction

    fun onScreenActionHandled() {
        screenAction.value = MakeBetPromoScreenAction.Nothing
    }

    fun makeBet(promoCode: String, isConfirmed: Boolean) {
        if (promoCode.isBlank()) {
            screenAction.value = MakeBetPromoScreenAction.ShowSnackBar(resourceManager.getString(R.string.promo_code_empty))
            return
        }
        loadingAction.value = MakeBetPromoLoadingAction.ShowLoading
        viewModelScope.launchCatching(
            { throwable ->
                loadingAction.value = MakeBetPromoLoadingAction.HideLoading
                screenAction.value = MakeBetPromoScreenAction.ShowErrorDialog(throwable.message.orEmpty())
            },
            dispatcher = coroutineDispatchers.io(),
        ) {
            val result = couponInteractor.makePromoBet(promoCode.trim(), isConfirmed, couponInteractor.getCouponCode()).blockingGet()
            loadingAction.value = MakeBetPromoLoadingAction.HideLoading
            val sum = String.format(Locale.US, "%.2f", result.sum)
            screenAction.value = MakeBetPromoScreenAction.ShowSuccessBet(
                promoTypeId = 0,
                firstLine = result.betId,
                secondLine = sum,
                id = result.betId,
                snackbarMessage = resourceManager.getString(R.string.bet_processed_successfully) + " " + result.betId,
            )
        }
    }

    /** The bet history is a screen that this program does not hold: the router gets it by name. */
    fun onHistoryClicked(id: String) = router.navigateTo(BetHistoryScreen(id))
}
