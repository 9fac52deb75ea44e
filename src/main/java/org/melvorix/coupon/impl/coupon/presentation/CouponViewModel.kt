/*
 * Holds the coupon screen's state in four state flows (screen, toolbar, content and make-bet) and
 * sends one-off UI actions and bet-sum requests through two buffered channels. Every coupon update
 * from CouponInteractor triggers render, which rebuilds all four states from the interactor's
 * current events and types and from whether the user is signed in. Loading a coupon by number runs
 * on the IO dispatcher and writes through SetCouponScenario. Clicks either navigate the router,
 * send an action for the screen to show, or change the coupon through the interactor. The Rx
 * subscription made in init lasts until onCleared.
 */
package org.melvorix.coupon.impl.coupon.presentation

import androidx.lifecycle.viewModelScope
import app.betting.coupon.CouponInteractor
import auth.AuthScreenFacade
import com.melvorix.onexuser.domain.user.UserInteractor
import com.melvorix.settings.impl.presentation.PaymentScreen
import coroutines.CoroutineDispatchers
import couponmodels.BetBlockItem
import couponmodels.CouponEventItem
import events.CouponEvent
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import mappers.CouponEventMapper
import org.melvorix.auth.api.presentation.AuthScreenBuilder
import org.melvorix.betting.core.coupon.models.SingleBetGame
import org.melvorix.betting.core.zip.domain.model.CouponTypeModel
import org.melvorix.betting.core.zip.model.bet.BetInfo
import org.melvorix.coupon.impl.coupon.presentation.models.CouponActionType
import org.melvorix.coupon.impl.coupon.presentation.models.CouponTypeUiModel
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.utils.launchCatching
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieSet
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import org.welvavan.app.R
import resources.ResourceManager
import scenarios.SetCouponScenario
import uistate.CouponAction
import uistate.CouponContentState
import uistate.CouponScreenState
import uistate.CouponToolbarState
import uistate.MakeBetState
import usecases.LoadCouponUseCase

/**
 * The coupon screen: the coupon's events as rows (under a block row each in a multi-single), the
 * toolbar with the coupon type, the make-bet panel for a signed-in user, and the coupon's
 * actions. A coupon number given to the screen is loaded at once into an empty coupon, or after
 * the user agrees to replace the events the coupon holds.
 */
class CouponViewModel(
    private val couponInteractor: CouponInteractor,
    private val router: AppRouter,
    private val couponId: String,
    private val userInteractor: UserInteractor,
    private val resourceManager: ResourceManager,
    private val loadCouponUseCase: LoadCouponUseCase,
    private val setCouponScenario: SetCouponScenario,
    private val lottieConfigurator: LottieConfigurator,
    private val authScreenFacade: AuthScreenFacade,
    private val errorHandler: ErrorHandler,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    private val screenState = MutableStateFlow(CouponScreenState())
    private val toolbarState = MutableStateFlow(CouponToolbarState())
    private val contentState = MutableStateFlow<CouponContentState>(CouponContentState.Content(emptyList(), false))
    private val makeBetState = MutableStateFlow<MakeBetState>(MakeBetState.Hidden)
    /**
     * Both channels are buffered, so requests and actions sent before the screen collects (such as
     * the one from init) wait in the buffer. receiveAsFlow hands each one to a single collector.
     */
    private val betAmountDialogEvents = Channel<Int>(Channel.BUFFERED)
    private val actions = Channel<CouponAction>(Channel.BUFFERED)
    /**
     * Block sums live only here, keyed by block id. rows reads them so that a given sum stays on
     * its block row across renders.
     */
    private val blockSums = mutableMapOf<Int, Double>()
    private val updates: Disposable

    init {
        // Each coupon update launches a fresh render on viewModelScope. The first render waits for
        // such an update.
        updates = couponInteractor.observeCouponUpdates().subscribe { viewModelScope.launch { render() } }
        if (couponId.isNotBlank()) {
            // A number given to the screen loads at once into an empty coupon. Otherwise the user
            // is asked first, and onReplaceWithDeepLinkConfirmed loads it.
            if (couponInteractor.hasBets()) send(CouponAction.ShowReplaceWithDeepLinkDialog) else loadCoupon(couponId)
        }
    }

    fun getScreenState(): Flow<CouponScreenState> = screenState

    fun getToolbarState(): Flow<CouponToolbarState> = toolbarState

    fun getContentState(): Flow<CouponContentState> = contentState

    fun getMakeBetState(): Flow<MakeBetState> = makeBetState

    fun getBetAmountDialogEvents(): Flow<Int> = betAmountDialogEvents.receiveAsFlow()

    fun getActions(): Flow<CouponAction> = actions.receiveAsFlow()

    private fun send(action: CouponAction) {
        actions.trySend(action)
    }

    private suspend fun render() {
        // Waits synchronously for the interactor's events, so render always works on one snapshot
        // of the coupon.
        val events = couponInteractor.getAll().blockingGet()
        val authorized = userInteractor.isAuthorized()
        val hasEvents = events.isNotEmpty()
        // copy keeps the fields render does not own, such as loaderVisible, which loadCoupon sets.
        screenState.value = screenState.value.copy(
            authorized = authorized,
            couponVisible = hasEvents,
            optionsScreenVisible = !hasEvents,
        )
        val types = couponInteractor.getCouponTypes()
        val type = couponInteractor.getCouponType()
        // The type picker opens only when there is more than one type. For types [A, B] with B
        // current, two entries are built, B is selected and the last one hides its separator. With
        // no events the title falls back to the plain coupon string.
        toolbarState.value = CouponToolbarState(
            title = if (hasEvents) resourceManager.getString(couponInteractor.mapCouponType(type)) else resourceManager.getString(R.string.coupon),
            clickable = types.size > 1,
            couponTypes = types.mapIndexed { index, couponType ->
                CouponTypeUiModel(
                    title = resourceManager.getString(couponInteractor.mapCouponType(couponType)),
                    selected = couponType == type,
                    enabled = true,
                    hideSeparator = index == types.lastIndex,
                )
            },
            menuVisible = hasEvents,
            menuRes = R.menu.coupon_menu,
            titleIconVisible = types.size > 1,
            moreActionVisible = hasEvents,
        )
        // Swiping is on only while the coupon has events. The make-bet panel shows only for a
        // signed-in user with events.
        contentState.value = CouponContentState.Content(rows(events, type), swipeEnabled = hasEvents)
        makeBetState.value = if (authorized && hasEvents) MakeBetState.Visible() else MakeBetState.Hidden
    }

    /**
     * The list's rows: the events alone, or in a multi-single each event under its block row with
     * the block's sum ("Sum" until one is given).
     */
    private fun rows(events: List<CouponEvent>, type: CouponTypeModel): List<Any> {
        val items = couponInteractor.mapBetEvents(events)
        if (type != CouponTypeModel.MULTI_SINGLE) return items
        // One block row comes before every event. Events in blocks 0 and 1 give [block 0 numbered
        // 1, event, block 1 numbered 2, event], each block with its stored sum or 0.0.
        return items.flatMap { item ->
            listOf(BetBlockItem(item.blockId, item.blockId + 1, blockSums[item.blockId] ?: 0.0, "", isLobby = false), item)
        }
    }

    /**
     * The bet that the make-bet sheet places on the whole coupon: named after the coupon type, at
     * the coupon's coefficient, on the game of its first event.
     */
    fun couponBet(): Pair<BetInfo, SingleBetGame>? {
        val events = couponInteractor.getAll().blockingGet()
        // An empty coupon has no bet to place.
        val first = events.firstOrNull() ?: return null
        val title = resourceManager.getString(couponInteractor.mapCouponType(couponInteractor.getCouponType()))
        // A single event keeps its own bet name. Three events give the type's title followed by
        // (3).
        val name = if (events.size == 1) first.betName else "$title (${events.size})"
        // The coefficient is block 0's, and the game data come from the first event.
        return BetInfo(first.gameId, first.type, first.param, name, couponInteractor.getBlockCoef(0)) to
            SingleBetGame(first.gameId, first.mainGameId, first.sportId, first.subSportId, first.live, first.gameName, first.startTime)
    }

    private fun loadCoupon(number: String) {
        // The loader shows before the IO work and is hidden on both success and failure.
        screenState.value = screenState.value.copy(loaderVisible = true)
        // The first lambda handles a failure: it hides the loader, reports the error and replaces
        // the list with an error view whose retry calls retry.
        viewModelScope.launchCatching(
            { throwable ->
                screenState.value = screenState.value.copy(loaderVisible = false)
                errorHandler.handleError(throwable)
                contentState.value = CouponContentState.Error(
                    lottieConfigurator.getLottieConfig(LottieSet.ERROR, R.string.coupon_load_empty, onRetry = ::retry)
                )
            },
            dispatcher = coroutineDispatchers.io(),
        ) {
            val coupon = loadCouponUseCase(number)
            // Hands the loaded events and settings to SetCouponScenario, with the number as the
            // coupon code.
            setCouponScenario(
                events = coupon.events.map { CouponEventMapper.map(it) },
                betSystems = coupon.betSystems,
                autoBetEnabled = coupon.autoBetEnabled,
                autoBetSystemId = coupon.autoBetSystemId,
                chanceCoupons = coupon.chanceCoupons,
                chanceCouponsIds = coupon.chanceCouponsIds,
                chanceCouponType = coupon.chanceCouponType,
                blockEventSelection = coupon.blockEventSelection,
                couponCode = number,
            )
            screenState.value = screenState.value.copy(loaderVisible = false)
            // The attention dialog is queued before ClearCouponId, so the screen receives them in
            // that order. ClearCouponId is sent only after a successful load.
            if (coupon.isCouponError) send(CouponAction.ShowAttentionDialog(resourceManager.getString(R.string.coupon_load_changes)))
            send(CouponAction.ClearCouponId)
        }
    }

    fun reloadCoupon() = couponInteractor.refresh()

    fun retry() {
        // couponId is the constructor's value, so a screen opened with a number retries that load.
        // Otherwise it refreshes the coupon.
        if (couponId.isNotBlank()) loadCoupon(couponId) else reloadCoupon()
    }

    fun onNavigationClicked() = router.exit()

    fun onAuthorizationClicked(source: String) = router.navigateTo(authScreenFacade.createScreen(AuthScreenBuilder().build()))

    fun onRegistrationClicked(source: String) = router.navigateTo(authScreenFacade.createScreen(AuthScreenBuilder().build()))

    // The payment, coupon search, day express, generate-coupon and game screens are not in this
    // program: these clicks reach the router by name (CouponScreens).
    fun onRefillClicked(source: String) = router.navigateTo(PaymentScreen(deposit = true))

    fun onCouponSearchClicked(source: String) = router.navigateTo(CouponSearchScreen())

    fun onDayExpressClicked() = router.navigateTo(DayExpressScreen())

    fun onGenerateCouponClicked() = router.navigateTo(GenerateCouponScreen())

    fun onReplaceAfterGenerateConfirmed() = Unit

    fun openGame(mainGameId: Long, gameId: Long, sportId: Long, live: Boolean, subSportId: Long) =
        router.navigateTo(SportGameScreen(mainGameId, gameId, sportId, live, subSportId))

    fun onEventClicked(item: CouponEventItem) = openGame(item.mainGameId, item.gameId, item.sportId, item.live, item.subSportId)

    fun onUploadCouponClicked() = send(CouponAction.ShowLoadCoupon)

    fun onLoadCouponShown() = Unit

    fun onLoadCouponResult(isSuccess: Boolean) {
        if (isSuccess) send(CouponAction.ScrollToTop)
    }

    fun onReplaceWithDeepLinkConfirmed(couponId: String) {
        if (couponId.isNotBlank()) loadCoupon(couponId)
    }

    /** The toolbar's type opens the type picker on the coupon's types. */
    fun onToolbarClicked(couponTypes: List<CouponTypeUiModel>) = send(CouponAction.ShowCouponTypesDialog(couponTypes))

    fun onCouponTypeSelected(position: Int) {
        // A position outside the type list changes nothing.
        couponInteractor.getCouponTypes().getOrNull(position)?.let(couponInteractor::setCouponType)
    }

    /** Moving events between blocks belongs to the multi-bet type, which this coupon does not offer. */
    fun changeBlock(blockId: Int) = Unit

    fun onMoreClicked() = send(CouponAction.ShowCouponActionsDialog(showGenerateCoupon = false, showUploadCoupon = true))

    /**
     * The when covers each CouponActionType. Saving sends the interactor's coupon code to the
     * screen.
     */
    fun onCouponActionSelected(action: CouponActionType) = when (action) {
        CouponActionType.SAVE_COUPON -> send(CouponAction.ShowCouponSaved(couponInteractor.getCouponCode()))
        CouponActionType.UPLOAD_COUPON -> send(CouponAction.ShowLoadCoupon)
        CouponActionType.GENERATE_COUPON -> onGenerateCouponClicked()
    }

    fun onDeleteCouponClicked() = send(CouponAction.ShowDeleteAllDialog)

    fun deleteAllEvents() {
        // The Rx clear is awaited on the IO dispatcher.
        viewModelScope.launch(coroutineDispatchers.io()) { couponInteractor.clear().blockingAwait() }
    }

    fun onDeleteEventClicked(item: CouponEventItem) =
        send(CouponAction.ShowDeleteEventDialog(item.gameId, item.betEventType, R.string.remove_push, R.string.coupon_delete_event_message))

    fun onDeleteBlockClicked(blockId: Int, eventId: Long) =
        send(CouponAction.ShowDeleteEventFromBlockDialog(eventId, blockId, R.string.remove_push, R.string.coupon_delete_event_message))

    fun deleteEvent(gameId: Long, betEventType: Long) {
        // Removes by game id only, on the IO dispatcher.
        viewModelScope.launch(coroutineDispatchers.io()) { couponInteractor.deleteGame(gameId) }
    }

    fun deleteEventFromBlock(gameId: Long, blockId: Int) = deleteEvent(gameId, 0)

    fun onMultiBetEventDeleteConfirmed(gameId: Long, blockId: Int, deleteEvent: Boolean) {
        // Nothing is deleted unless the confirmation asks for it.
        if (deleteEvent) deleteEvent(gameId, 0)
    }

    fun onBlockBetClicked(blockId: Int) {
        // The block id goes to whoever collects getBetAmountDialogEvents, which can open the sum
        // sheet for that block.
        betAmountDialogEvents.trySend(blockId)
    }

    fun onBetAmountDialogShown() = Unit

    /** A block's sum from the bet-amount sheet. */
    fun setBlockSum(blockId: Int, sum: Double) {
        // The sum is kept for the rows and also handed to the interactor.
        blockSums[blockId] = sum
        couponInteractor.setBetAmount(blockId, sum)
    }

    override fun onCleared() {
        // Disposing the subscription stops further updates from launching renders once the view
        // model is cleared.
        updates.dispose()
        super.onCleared()
    }

    fun onScreenStarted() = Unit

    /**
     * Each resume asks the interactor to refresh the coupon.
     */
    fun onScreenResumed() = reloadCoupon()

    fun onScreenPaused() = Unit

    fun onScreenStopped() = Unit
}
