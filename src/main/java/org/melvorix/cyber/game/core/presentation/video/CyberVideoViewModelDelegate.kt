/*
 * Produces the VideoState stream a game screen's video area observes, from three inputs: the
 * game's common state, the video availability model and an auto-start flag. The flag is stored in
 * the SavedStateHandle under one key. It is written by player events, by the broadcasting
 * service's event stream and by enableAutoStart, and it is read back as a flow inside a combine.
 * attach must run first, because it hands over the view model and handle and launches both
 * collectors.
 */
package org.melvorix.cyber.game.core.presentation.video

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import broadcastingdomain.GetBroadcastingServiceEventStreamUseCase
import broadcastingmodels.BroadcastingServiceEvent
import broadcasting.GameBroadcastingService
import coroutines.CoroutineDispatchers
import gamecommondomain.GetGameCommonStateStreamUseCase
import gamecommonmodels.GameCommonState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.melvorix.cyber.game.core.domain.GetCyberAutoStreamEnableUseCase
import org.melvorix.cyber.game.core.domain.GetVideoStateUseCase
import org.melvorix.game_broadcasting.api.presentation.models.events.BroadcastingLandscapeVideoEvent
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.utils.launchCatching
import org.melvorix.ui_common.viewmodel.core.ViewModelDelegate

class CyberVideoViewModelDelegate(
    private val cyberVideoParams: CyberVideoParams,
    private val getVideoStateUseCase: GetVideoStateUseCase,
    private val getGameCommonStateStreamUseCase: GetGameCommonStateStreamUseCase,
    private val getCyberAutoStreamEnableUseCase: GetCyberAutoStreamEnableUseCase,
    private val getBroadcastingServiceEventStreamUseCase: GetBroadcastingServiceEventStreamUseCase,
    private val gameBroadcastingServiceFactory: GameBroadcastingService,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val errorHandler: ErrorHandler,
) : ViewModelDelegate(), VideoDelegate {

    /**
     * Starts as None, and stays None until each of the three combined streams has emitted at least
     * once.
     */
    private val stateFlow = MutableStateFlow<VideoState>(VideoState.None)
    private var isLive = false

    override fun observeState(): Flow<VideoState> = stateFlow

    override fun onBroadcastingEvent(result: BroadcastingLandscapeVideoEvent) {
        // Writing the key pushes the new value through getStateFlow in observeVideoData, so the
        // video state is recomputed: Fullscreen turns auto start on, while Stop and Windowed turn
        // it off.
        when (result) {
            BroadcastingLandscapeVideoEvent.Fullscreen -> savedStateHandle[AUTO_START_ENABLED] = true
            BroadcastingLandscapeVideoEvent.Stop -> savedStateHandle[AUTO_START_ENABLED] = false
            BroadcastingLandscapeVideoEvent.Windowed -> savedStateHandle[AUTO_START_ENABLED] = false
        }
    }

    override fun enableAutoStart() {
        savedStateHandle[AUTO_START_ENABLED] = true
        // The flag is set before the service starts, so the combine already treats auto start as
        // on.
        gameBroadcastingServiceFactory.start()
    }

    override fun attach(viewModel: ViewModel, savedStateHandle: SavedStateHandle) {
        super.attach(viewModel, savedStateHandle)
        // Both collectors run in viewModelScope, so they end when the view model is cleared.
        observeVideoData()
        observeVideoServiceEvent()
    }

    // Derives the video state from the game state, the video availability and the auto start flag.
    fun observeVideoData() {
        viewModel.viewModelScope.launch(coroutineDispatchers.default) {
            combine(
                getGameCommonStateStreamUseCase(),
                getVideoStateUseCase(),
                savedStateHandle.getStateFlow(
                    key = AUTO_START_ENABLED,
                    initialValue = getCyberAutoStreamEnableUseCase()
                ),
            ) { commonState, broadcastingState, autoStart ->
                isLive = commonState is GameCommonState.Live
                // Not live or not available gives None. Example: available, live, not blocked,
                // autoStart false, params.autoStartEnabled true gives Enabled.
                if (broadcastingState.isAvailable && isLive) {
                    // Since && binds tighter than ||, this reads as blocked || (!autoStart &&
                    // !autoStartEnabled). A blocked video is always Disabled, and an unblocked one
                    // is Disabled only when both auto-start sources are off.
                    if (broadcastingState.isBlocked || !autoStart && !cyberVideoParams.autoStartEnabled) {
                        stateFlow.update { VideoState.Disabled }
                    } else {
                        stateFlow.update { VideoState.Enabled(broadcastingState.toGameBroadcastingParams()) }
                    }
                } else {
                    stateFlow.update { VideoState.None }
                }
            }.collect()
        }
    }

    fun observeVideoServiceEvent() {
        // Failures in the service event stream go to errorHandler with an empty callback;
        // collection runs on the main dispatcher.
        viewModel.viewModelScope.launchCatching(
            { throwable -> errorHandler.handleError(throwable) { _, _ -> } },
            dispatcher = coroutineDispatchers.main
        ) {
            getBroadcastingServiceEventStreamUseCase()
                .collect {
                    // Same flag mapping as onBroadcastingEvent, driven by the service rather than
                    // the player UI.
                    when (it) {
                        is BroadcastingServiceEvent.Fullscreen -> {
                            savedStateHandle[AUTO_START_ENABLED] = true
                        }

                        is BroadcastingServiceEvent.Stop -> {
                            savedStateHandle[AUTO_START_ENABLED] = false
                        }

                        is BroadcastingServiceEvent.Windowed -> {
                            savedStateHandle[AUTO_START_ENABLED] = false
                        }
                    }
                }
        }
    }

    companion object {
        /**
         * Keeping the flag in SavedStateHandle lets it survive restoration of the view model's
         * saved state.
         */
        private const val AUTO_START_ENABLED = "auto_start_enabled"
    }
}
