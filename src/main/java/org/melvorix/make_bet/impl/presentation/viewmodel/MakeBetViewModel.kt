/*
 * Feeds the make-bet sheet. Fixed facts about the bet come out as single-value flows. The coupon
 * and tracking widgets each pair a StateFlow, which replays the latest state to a new collector,
 * with a buffered channel of one-shot events. Coupon membership is read from CouponInteractor only
 * in refreshState(). Removal runs in viewModelScope, while tracking is switched in memory at once.
 */
package org.melvorix.make_bet.impl.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.betting.coupon.CouponInteractor
import couponmodel.AddToCouponEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import makebetmodels.BetTypeModel
import org.melvorix.betting.core.coupon.models.SingleBetGame
import org.melvorix.betting.core.zip.model.bet.BetInfo
import org.melvorix.coupon.impl.coupon.presentation.BetSettingsScreen
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import org.welvavan.app.R
import resources.ResourceManager
import java.util.Locale

/**
 * The make-bet sheet around its pages: the bet's title (the outcome) and subtitle (the game),
 * its coefficient, whether its event is in the coupon (a click takes it out), and whether the
 * event is tracked (a click switches it, with a snackbar saying which way).
 */
class MakeBetViewModel(
    private val betInfo: BetInfo,
    private val singleBetGame: SingleBetGame,
    private val couponInteractor: CouponInteractor,
    private val resourceManager: ResourceManager,
    private val router: AppRouter,
) : BaseViewModel() {

    sealed interface AddToCouponWidgetState {
        data object InCoupon : AddToCouponWidgetState
        data object NotInCoupon : AddToCouponWidgetState
    }

    sealed interface EventTrackedState {
        data object Tracked : EventTrackedState
        data object NotTracked : EventTrackedState
    }

    sealed interface EventTrackedAction {
        data object Tracked : EventTrackedAction
        data object NotTracked : EventTrackedAction
    }

    data class CoefState(val coef: String)

    data class BetDetails(val title: String, val subtitle: String)

    /**
     * Starts as NotInCoupon, which makes onCouponClicked() ignore clicks until refreshState()
     * finds the game in the coupon.
     */
    private val addToCouponWidgetState = MutableStateFlow<AddToCouponWidgetState>(AddToCouponWidgetState.NotInCoupon)
    /**
     * Removal events wait in the buffer until the screen collects them; receiveAsFlow() hands each
     * event to one collector only.
     */
    private val addToCouponAction = Channel<AddToCouponEvent>(Channel.BUFFERED)
    private val eventTrackedState = MutableStateFlow<EventTrackedState>(EventTrackedState.NotTracked)
    private val eventTrackedAction = Channel<EventTrackedAction>(Channel.BUFFERED)

    /**
     * Two decimals with a dot whatever the device language: 1.857 becomes "1.86" and 2.0 becomes
     * "2.00".
     */
    fun coef(): Flow<CoefState> = flowOf(CoefState(String.format(Locale.US, "%.2f", betInfo.coef)))

    fun betSettingDescription(): Flow<String> = flowOf(resourceManager.getString(R.string.bet_settings_description))

    fun betDetails(): Flow<BetDetails> = flowOf(BetDetails(betInfo.betName, singleBetGame.gameName))

    /**
     * Emits the two bet types once, simple first and promo second.
     */
    fun betTypeState(): Flow<List<BetTypeModel>> =
        flowOf(listOf(BetTypeModel(R.string.bet_type_simple), BetTypeModel(R.string.bet_type_promo)))

    fun addToCouponWidgetState(): Flow<AddToCouponWidgetState> = addToCouponWidgetState

    fun addToCouponAction(): Flow<AddToCouponEvent> = addToCouponAction.receiveAsFlow()

    fun eventTrackedState(): Flow<EventTrackedState> = eventTrackedState

    fun eventTrackedAction(): Flow<EventTrackedAction> = eventTrackedAction.receiveAsFlow()

    /** The bet settings are a screen that this program does not hold: the router gets it by name. */
    fun onSettingsClicked() = router.navigateTo(BetSettingsScreen())

    /** Takes the event out of the coupon when it is there. */
    fun onCouponClicked() {
        if (addToCouponWidgetState.value != AddToCouponWidgetState.InCoupon) return
        viewModelScope.launch {
            // The game leaves the coupon first; only then is Removed sent and the state read again
            // from the coupon.
            couponInteractor.deleteGame(singleBetGame.gameId)
            addToCouponAction.send(AddToCouponEvent.Removed)
            refreshState()
        }
    }

    fun onEventTrackingClicked() {
        // tracked holds the new state: from NotTracked a click gives Tracked and sends the Tracked
        // action, and from Tracked it gives NotTracked and sends NotTracked.
        val tracked = eventTrackedState.value == EventTrackedState.NotTracked
        eventTrackedState.value = if (tracked) EventTrackedState.Tracked else EventTrackedState.NotTracked
        // trySend does not suspend, so this runs straight from the click without a coroutine.
        eventTrackedAction.trySend(if (tracked) EventTrackedAction.Tracked else EventTrackedAction.NotTracked)
    }

    fun refreshState() {
        // blockingGet() holds the calling thread until the coupon list arrives; the game counts as
        // in the coupon when any entry has the same gameId.
        val inCoupon = couponInteractor.getAll().blockingGet().any { it.gameId == singleBetGame.gameId }
        addToCouponWidgetState.value = if (inCoupon) AddToCouponWidgetState.InCoupon else AddToCouponWidgetState.NotInCoupon
    }
}
