/*
 * Builds one UI model stream for the championship events screen by combining three streams: the
 * events for the championship, a local error-variant flow and the market-expand state. The events
 * stream is built lazily from the discipline, page and champ id in params. It is shared as a
 * StateFlow on the IO dispatcher only while it has collectors. Game-card behaviour comes from the
 * delegate, which is given both to DelegatingViewModel and as the implementation of
 * GameCardViewModelContract. onGameClick is overridden to add analytics and logging before the
 * click reaches the delegate.
 */
package org.melvorix.cyber.section.impl.champ.presentation.events

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import h90.GameCardUiModel
import jj4.ResourceManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import ld.TestRepository
import org.melvorix.analytics.domain.AnalyticsEventModel
import org.melvorix.analytics.domain.CyberAnalyticUseCase
import org.melvorix.cyber.section.api.champ.presentation.CyberChampParams
import org.melvorix.cyber.section.api.domain.entity.CyberGamesPage
import org.melvorix.cyber.section.api.domain.entity.CyberGamesPageUtils
import org.melvorix.cyber.section.impl.champ.domain.events.GetCyberChampEventsStreamScenario
import org.melvorix.cyber.section.impl.champ.domain.usecase.GetMarketExpandButtonStateStreamUseCase
import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieButtonState
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator
import org.melvorix.ui_common.viewmodel.core.DelegatingViewModel
import qd.CoroutineDispatchers
import fe1.GameUtilsProvider
import s80.GameCardViewModelContract
import s80.GameCardViewModelDelegate
import t61.CyberChampUiModel
import w51.CyberChampScreenState
import w51.CyberChampScreenStateMapper
import z51.CyberChampUiModelMapper
import zh1.GamesFatmanLogger

internal class CyberChampEventsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val params: CyberChampParams,
    private val getCyberChampEventsStreamScenario: GetCyberChampEventsStreamScenario,
    private val lottieConfigurator: LottieConfigurator,
    private val dispatchers: CoroutineDispatchers,
    private val gameUtilsProvider: GameUtilsProvider,
    private val cyberAnalyticUseCase: CyberAnalyticUseCase,
    private val isBettingDisabledUseCase: IsBettingDisabledUseCase,
    private val getRemoteConfigUseCase: RemoteConfigUseCase,
    private val getMarketExpandButtonStateStreamUseCase: GetMarketExpandButtonStateStreamUseCase,
    private val gameCardViewModelDelegate: GameCardViewModelDelegate,
    private val resourceManager: ResourceManager,
    private val gamesFatmanLogger: GamesFatmanLogger,
    private val testRepository: TestRepository,
) : DelegatingViewModel(savedStateHandle, listOf(gameCardViewModelDelegate)),
    GameCardViewModelContract by gameCardViewModelDelegate {

    /**
     * Read once, on first access inside combine, and cached for the life of the view model, so
     * later config changes are not picked up.
     */
    private val remoteConfig by lazy { getRemoteConfigUseCase() }

    /**
     * Holds which error variant the empty view gets. It starts at DEFAULT_ERROR, is switched by
     * setTimerError and setDefaultError, and reaches the mapper as cyberGameError.
     */
    private val uiState = MutableStateFlow(LottieButtonState.DEFAULT_ERROR)

    /**
     * Lazy, so the scenario is first called when a UI stream is first collected. Every
     * getUiModelStream call builds a new combine, but they all share this one StateFlow. Until the
     * first real emission, collectors get the mapper's initial state.
     */
    private val screenStateStream: StateFlow<CyberChampScreenState> by lazy {
        getCyberChampEventsStreamScenario.getEvents(
            discipline = params.discipline,
            page = CyberGamesPageUtils.toPage(params.gamesPage),
            champId = params.champId
        ).onStart {
            // WhileSubscribed stops the upstream when no collectors remain and restarts it on the
            // next subscription. Because onStart runs on every restart, each restart sets the
            // error variant back to DEFAULT_ERROR, even if TIMER_ERROR was set earlier.
            setDefaultError()
        }.onEach { games ->
            updateGames(CyberChampScreenStateMapper.games(games))
        }.stateIn(
            viewModelScope + dispatchers.io,
            SharingStarted.WhileSubscribed(),
            CyberChampScreenStateMapper.initial()
        )
    }

    init {
        // Set at construction, so the delegate already has the entry point before any click is
        // forwarded to it.
        gameCardViewModelDelegate.setEntryPointType(AnalyticsEventModel.EntryPointType.ChampionshipScreen())
    }

    /**
     * combine emits only after all three sources have emitted once. The StateFlows emit at once,
     * so the first model waits for the market-expand stream. isBettingDisabledUseCase and
     * isTestSectionEnabled are read again on every emission. The timer flag is false only for the
     * two base page ids. For example, params.gamesPage equal to CyberGamesPage.Real.Base.id gives
     * false, and any other id gives true.
     */
    fun getUiModelStream(): Flow<CyberChampUiModel> = combine(
        screenStateStream,
        uiState,
        getMarketExpandButtonStateStreamUseCase(),
    ) { screenState, cyberGameError, marketsExpanded ->
        CyberChampUiModelMapper.toUiModel(
            screenState = screenState,
            lottieConfigurator = lottieConfigurator,
            gameUtilsProvider = gameUtilsProvider,
            isBettingDisabled = isBettingDisabledUseCase(),
            collectBetInGeneral = remoteConfig.hasCollectBetInGeneral,
            collectBetInLive = remoteConfig.hasCollectBetInLive,
            resourceManager = resourceManager,
            marketsExpanded = marketsExpanded,
            isGamesOnTimerVisible = params.gamesPage !in listOf(
                CyberGamesPage.Real.Base.id,
                CyberGamesPage.OneXCyber.Base.id
            ),
            isTestSection = testRepository.isTestSectionEnabled(),
            cyberGameErrorModel = cyberGameError,
            params = params
        )
    }

    fun setTimerError() {
        uiState.update { LottieButtonState.TIMER_ERROR }
    }

    fun setDefaultError() {
        uiState.update { LottieButtonState.DEFAULT_ERROR }
    }

    /**
     * Runs on the IO dispatcher in viewModelScope, so the caller does not wait for it. The entry
     * point matches the one given to the delegate in init.
     */
    fun sendCyberAnalyticEvent(gameId: String) {
        viewModelScope.launch(dispatchers.io) {
            val analyticsEventModel = AnalyticsEventModel(
                cardId = gameId,
                entryPoint = AnalyticsEventModel.EntryPointType.ChampionshipScreen(),
                eventType = AnalyticsEventModel.EventType.OPEN_GAME_SCREEN
            )
            cyberAnalyticUseCase(analyticsEventModel = analyticsEventModel)
        }
    }

    override fun onGameClick(item: GameCardUiModel) {
        // The analytics call is only launched here and runs on its own. The logging and the
        // delegate's click handling that follow run at once on the caller's thread.
        sendCyberAnalyticEvent(item.id.toString())
        // The screen name comes from the fragment's companion, and mainGameId is always the fixed
        // value "cyber_champ".
        gamesFatmanLogger.logGameCardClick(
            screenName = CyberChampEventsFragment.screenName,
            cardId = item.cardId,
            gameId = item.gameId,
            subGameId = item.subGameId,
            mainGameId = "cyber_champ"
        )
        // Forwarded last, so analytics and logging are started before the delegate handles the
        // click.
        gameCardViewModelDelegate.onGameClick(item)
    }
}
