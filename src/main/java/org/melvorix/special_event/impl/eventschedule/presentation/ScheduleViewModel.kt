/*
 * Drives the schedule screen from one loadState flow. loadGames fetches the played and the coming
 * games, picks the calendar day and sets Loaded; uiStateFlow and the sport filters follow
 * loadState through flatMapLatest, so each change drops the previous state's flows. A load starts
 * only from onScreenResumed or a retry, and each event stays until onEventConsumed clears it.
 */
package org.melvorix.special_event.impl.eventschedule.presentation

import androidx.lifecycle.viewModelScope
import gamecard.GameCardViewModelContract
import h90.GameCardUiModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.melvorix.analytics.domain.AnalyticsEventModel.EntryPointType
import org.melvorix.special_event.impl.eventschedule.data.ScheduleCalendarLocalDataSource
import org.melvorix.special_event.impl.eventschedule.presentation.adapters.filter.SportFilterUiModel
import org.melvorix.special_event.impl.eventschedule.presentation.adapters.main.all_games_button.AllGamesButtonListener
import org.melvorix.special_event.impl.eventschedule.presentation.adapters.main.all_games_button.ScheduleAllGamesButtonUiModel
import org.melvorix.special_event.impl.eventschedule.presentation.state.ScheduleStateHolder
import org.melvorix.special_event.impl.filter.domain.model.SportFilterModel
import org.melvorix.special_event.impl.filter.domain.usecase.GetSportFilterModelListStreamUseCase
import org.melvorix.special_event.impl.filter.domain.usecase.SportFilterSelectionUseCase
import org.melvorix.special_event.impl.main.data.eventgames.history.GamesHistoryRepositoryImpl
import org.melvorix.special_event.impl.main.data.eventgames.line.GamesLineRepositoryImpl
import org.melvorix.special_event.impl.main.domain.eventgames.EventGameModel
import org.melvorix.special_event.impl.main.domain.eventgames.startOfDay
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import org.welvavan.app.R
import resultgamecard.ResultGameCardUiModel
import resultgamecard.ResultGameCardViewModelContract
import sport.analytics.ChampionshipAnalytics

/**
 * The schedule of a special event: its games of the day picked in the calendar, played ones first,
 * of the sports picked in the filter. The games are loaded when the screen first comes to the
 * foreground; a load still running when it leaves is dropped and made again on its return.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ScheduleViewModel(
    private val stateHolder: ScheduleStateHolder,
    private val eventId: Int,
    private val gamesHistoryRepository: GamesHistoryRepositoryImpl,
    private val gamesLineRepository: GamesLineRepositoryImpl,
    private val scheduleCalendarLocalDataSource: ScheduleCalendarLocalDataSource,
    private val getSportFilterModelListStreamUseCase: GetSportFilterModelListStreamUseCase,
    private val sportFilterSelectionUseCase: SportFilterSelectionUseCase,
    private val championshipAnalytics: ChampionshipAnalytics,
) : BaseViewModel(), GameCardViewModelContract, ResultGameCardViewModelContract, AllGamesButtonListener {

    /**
     * NotLoaded, then Loading, then Loaded or Failed; a pause while Loading goes back to
     * NotLoaded.
     */
    private sealed interface LoadState {
        object NotLoaded : LoadState
        object Loading : LoadState
        object Failed : LoadState
        /**
         * The first and last day with games, and the sorted distinct sport ids of the loaded
         * games.
         */
        class Loaded(val startDate: Date, val endDate: Date, val sportIds: List<Long>) : LoadState
    }

    private val loadState = MutableStateFlow<LoadState>(LoadState.NotLoaded)
    private var loadJob: Job? = null
    /**
     * A StateFlow: an event equal to the current one is not emitted again until onEventConsumed
     * sets Empty.
     */
    private val events = MutableStateFlow<ScheduleEvent>(ScheduleEvent.Empty)
    /**
     * No replay: clicks with no collector are lost. The one-slot buffer lets tryEmit pass a click
     * to a busy collector without suspending; while that slot is full, a further click is dropped.
     */
    private val resultGameCardClicks = MutableSharedFlow<ResultGameCardUiModel>(extraBufferCapacity = 1)
    private var entryPoint: EntryPointType? = null
    /**
     * Uses the default locale at creation; a game at a quarter past two in the afternoon shows as
     * 14:15.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    /**
     * Empty for every state but Loaded, so there are no sport names or chips before the games
     * load.
     */
    private val sportFilterModels: Flow<List<SportFilterModel>> = loadState.flatMapLatest { state ->
        if (state !is LoadState.Loaded) flowOf(emptyList()) else getSportFilterModelListStreamUseCase(state.sportIds).catch {
            // The sports' names failed to load: the schedule fails as a whole, to be retried.
            loadState.value = LoadState.Failed
        }
    }

    val eventsFlow: Flow<ScheduleEvent> = events

    /**
     * indexOfFirst gives -1 when no filter is selected.
     */
    val sportFiltersFlow: Flow<SportFilterUiState> = sportFilterModels.map { models ->
        SportFilterUiState(models.map { it.toUiModel() }, models.indexOfFirst { it.selected })
    }

    val uiStateFlow: Flow<ScheduleUiState> = loadState.flatMapLatest { state ->
        when (state) {
            LoadState.NotLoaded, LoadState.Loading -> flowOf(ScheduleUiState.Loading)
            // It stays until onErrorRetryClicked; a resume does not reload a failed schedule.
            LoadState.Failed -> flowOf(ScheduleUiState.Error(R.string.schedule_error_title, R.string.schedule_error_description, RETRY_DELAY_MILLIS))
            is LoadState.Loaded -> combine(
                scheduleCalendarLocalDataSource.selectedDate.filterNotNull(),
                gamesHistoryRepository.getGames(),
                gamesLineRepository.getGames(),
                sportFilterModels,
            ) { date, played, coming, filters ->
                val sportNames = filters.associate { it.sportId to it.name }
                // Rebuilt whenever the day, either game list or the filters emit, once all four
                // have emitted. Played games come first, then coming ones, each sorted by start,
                // and the all-games button is always last; a sport missing from the filters gets
                // an empty name.
                ScheduleUiState.Content(
                    selectedDate = date,
                    startDate = state.startDate,
                    endDate = state.endDate,
                    items = played.sortedBy { it.startDate }.map { it.toResultCard(sportNames) } +
                        coming.sortedBy { it.startDate }.map { it.toGameCard(sportNames) } +
                        ScheduleAllGamesButtonUiModel,
                    sportFilters = ScheduleUiState.SportFilters(filters.map { it.toUiModel() }),
                )
            }
        }
    }

    fun onScreenResumed() {
        // Only NotLoaded starts a load, so returning to a loaded or failed screen keeps what it
        // had.
        if (loadState.value == LoadState.NotLoaded) loadGames()
    }

    fun onScreenPaused() {
        // Only a load still running is dropped; NotLoaded makes the next resume start it again.
        if (loadState.value == LoadState.Loading) {
            loadJob?.cancel()
            loadState.value = LoadState.NotLoaded
        }
    }

    fun onDateSelected(date: Date) {
        selectDate(date)
        championshipAnalytics.logSchedule(eventId, date)
        events.value = ScheduleEvent.ScrollToTop
    }

    fun onSportFilterClicked(filter: SportFilterUiModel) {
        // Only the selection is passed on and a scroll to the top is raised here.
        sportFilterSelectionUseCase(filter.sportId)
        events.value = ScheduleEvent.ScrollToTop
    }

    /** The special event's other requests are retried too, by the screen that holds this one. */
    fun onErrorRetryClicked() {
        // The event is raised before the reload starts; a Failed state is replaced by Loading at
        // once.
        events.value = ScheduleEvent.RetrySpecialEventRequests
        loadGames()
    }

    fun onEventConsumed() {
        events.value = ScheduleEvent.Empty
    }

    override fun setEntryPointType(entryPoint: EntryPointType) {
        this.entryPoint = entryPoint
    }

    /**
     * Logs only for a SportGamesEntryPoint entry; other entry points, or none set, log nothing.
     */
    override fun onGameCardClick(item: GameCardUiModel) {
        (entryPoint as? EntryPointType.SpecialEventScreenSection.SportGamesEntryPoint)?.let {
            championshipAnalytics.logBetGameOpen(item.sportId, eventId, it, SPORT_GAME_TYPE_LINE)
        }
    }

    override fun onResultGameCardClick(item: ResultGameCardUiModel) {
        resultGameCardClicks.tryEmit(item)
    }

    override fun getResultGameCardClicks(): Flow<ResultGameCardUiModel> = resultGameCardClicks

    override fun onAllGamesClick() {
        // The screen name comes from a ScheduleScreen entry point for this event, whatever
        // entryPoint holds.
        championshipAnalytics.logAllMatchesCall(
            eventId,
            ChampionshipAnalytics.screenName(EntryPointType.SpecialEventScreenSection.SportGamesEntryPoint.ScheduleScreen(eventId)),
        )
    }

    /**
     * Loads the played and the coming games; the calendar then spans their days and opens on the
     * day picked before, else on the first day with games from the state's initial day on, else on
     * the last day with games.
     */
    private fun loadGames() {
        // A running load is cancelled first; its catch rethrows the cancellation instead of
        // setting Failed.
        loadJob?.cancel()
        loadState.value = LoadState.Loading
        loadJob = viewModelScope.launch {
            try {
                // Played then coming games, loaded one after the other; a failure of either makes
                // the whole load Failed.
                val games = gamesHistoryRepository.loadGames(eventId) + gamesLineRepository.loadGames(eventId)
                // Each game's day at its start; two games on the same day at 10:00 and 18:00 give
                // one entry.
                val days = games.map { it.startDate.startOfDay() }.distinct().sorted()
                val initialDate = stateHolder.initialDate()
                // The day picked before wins; else, with game days 3, 5 and 9 and an initial day
                // 6, day 9 is picked; with an initial day 10 no day qualifies and the last, 9, is
                // used; with no games, the initial day.
                selectDate(stateHolder.selectedDate ?: days.firstOrNull { !it.before(initialDate) } ?: days.lastOrNull() ?: initialDate)
                // Set after selectDate, so the content's date flow already has a non-null value
                // when it starts.
                loadState.value = LoadState.Loaded(
                    startDate = days.firstOrNull() ?: initialDate,
                    endDate = days.lastOrNull() ?: initialDate,
                    sportIds = games.map { it.sportId }.distinct().sorted(),
                )
            } catch (e: CancellationException) {
                // Rethrown so a cancel from onScreenPaused or a new load is not caught below,
                // which would set Failed over the state they set.
                throw e
            } catch (e: Exception) {
                loadState.value = LoadState.Failed
            }
        }
    }

    private fun selectDate(date: Date) {
        // Both stores get the start of the day, so any time within a day selects the same day.
        stateHolder.selectedDate = date.startOfDay()
        scheduleCalendarLocalDataSource.selectedDate.value = date.startOfDay()
    }

    private fun SportFilterModel.toUiModel() = SportFilterUiModel(sportId, name, selected)

    /**
     * A sport without a loaded name shows an empty name; the time is the start formatted as HH:mm.
     */
    private fun EventGameModel.toGameCard(sportNames: Map<Long, String>) =
        GameCardUiModel(id, sportId, sportNames[sportId].orEmpty(), teamOneName, teamTwoName, timeFormat.format(startDate))

    private fun EventGameModel.toResultCard(sportNames: Map<Long, String>) =
        ResultGameCardUiModel(id, sportId, sportNames[sportId].orEmpty(), teamOneName, teamTwoName, score.orEmpty())

    private companion object {
        // 2000 ms: the error view's retry is enabled two seconds after it shows.
        const val RETRY_DELAY_MILLIS = 2000L
        const val SPORT_GAME_TYPE_LINE = "line"
    }
}
