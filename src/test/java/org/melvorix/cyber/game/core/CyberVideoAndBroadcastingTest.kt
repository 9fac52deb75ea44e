/*
 * Exercises the video delegate of the cyber game screen, driven by three flows: a video model, the
 * game state and broadcasting service events. The delegate is attached to a throwaway ViewModel
 * and SavedStateHandle, uses unconfined dispatchers, and is read back by idling the main looper
 * and taking the current state. A second test checks the broadcasting model store, the
 * running-state source and the parcel round trip of a landscape video event.
 */
package org.melvorix.cyber.game.core

import android.os.Looper
import android.os.Parcel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import broadcasting.GameBroadcastingService
import broadcastingdomain.GetBroadcastingServiceEventStreamUseCase
import broadcastingmodels.BroadcastingServiceEvent
import coroutines.CoroutineDispatchers
import gamecommonmodels.GameCommonState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import models.BroadcastingModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.cyber.game.core.presentation.video.CyberVideoParams
import org.melvorix.cyber.game.core.presentation.video.CyberVideoViewModelDelegate
import org.melvorix.cyber.game.core.presentation.video.VideoState
import org.melvorix.game_broadcasting.api.presentation.models.GameBroadcastingParams
import org.melvorix.game_broadcasting.api.presentation.models.events.BroadcastingLandscapeVideoEvent
import org.melvorix.game_broadcasting.impl.data.datasources.local.BroadcastingModelStore
import org.melvorix.game_broadcasting.impl.data.datasources.local.BroadcastingServiceEventFlow
import org.melvorix.game_broadcasting.impl.data.datasources.local.BroadcastingServiceStateDataSource
import org.melvorix.ui_common.utils.ErrorHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import videomodels.VideoStateModel

@RunWith(RobolectricTestRunner::class)
class CyberVideoAndBroadcastingTest {

    /**
     * Live video model that is available and not blocked; tests copy it to flip single flags.
     */
    private val video = MutableStateFlow(VideoStateModel("v1", 1, 2, "stream", "zip", "rtsp", true, isAvailable = true, isBlocked = false))
    /**
     * Starts Live; replacing it with any other GameCommonState is expected to produce
     * VideoState.None.
     */
    private val game = MutableStateFlow<GameCommonState>(GameCommonState.Live)
    private val events = BroadcastingServiceEventFlow()
    private val handle = SavedStateHandle()
    /**
     * Auto-start is off at construction, so the first state is Disabled until an event or
     * `enableAutoStart` changes it.
     */
    private val delegate = CyberVideoViewModelDelegate(
        CyberVideoParams(autoStartEnabled = false), { video }, { game }, { false },
        GetBroadcastingServiceEventStreamUseCase(events), GameBroadcastingService(),
        CoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined), ErrorHandler(),
    ).also { it.attach(object : ViewModel() {}, handle) }

    /**
     * Runs posted main-thread work first, then takes the state the delegate currently exposes.
     */
    private fun state(): VideoState {
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { delegate.observeState().first() }
    }

    @Test
    fun theVideoPlaysOnlyForALiveAvailableUnblockedGameOnceAutoStartIsOn() {
        assertEquals(VideoState.Disabled, state())

        runBlocking { events.emitServiceEvent(BroadcastingServiceEvent.Fullscreen) }
        // The Fullscreen event turns playback on; the params carry the model's fields without the
        // availability and blocked flags.
        assertEquals(VideoState.Enabled(GameBroadcastingParams("v1", 1, 2, "stream", "zip", "rtsp", true)), state())

        // A Stop event returns the state to Disabled.
        delegate.onBroadcastingEvent(BroadcastingLandscapeVideoEvent.Stop)
        assertEquals(VideoState.Disabled, state())
        delegate.enableAutoStart()
        video.value = video.value.copy(isBlocked = true)
        // Even with auto-start enabled, a blocked video stays Disabled.
        assertEquals(VideoState.Disabled, state())
        game.value = object : GameCommonState {}
        // A game state other than Live gives None, which is distinct from Disabled.
        assertEquals(VideoState.None, state())
    }

    @Test
    fun theStoresKeepEachModelAndTheRunningOfEitherService() {
        val store = BroadcastingModelStore()
        // With only the first model stored, `hasOnlyFirstModel` holds. Once a second model is
        // added, neither "only" check holds until the first is cleared.
        store.updateModel(BroadcastingModel.FirstModel())
        assertTrue(store.hasOnlyFirstModel())
        store.updateModel(BroadcastingModel.SecondModel())
        assertFalse(store.hasOnlyFirstModel() || store.hasOnlySecondModel())
        store.clearFirstModel()
        assertTrue(store.hasOnlySecondModel())

        val running = BroadcastingServiceStateDataSource()
        running.setSecondaryRunning(true)
        // Marking the secondary service running is enough for the combined running stream to emit
        // true.
        assertTrue(runBlocking { running.broadcastingServiceRunningStream().first() })

        val parcel = Parcel.obtain()
        parcel.writeParcelable(BroadcastingLandscapeVideoEvent.Windowed, 0)
        parcel.setDataPosition(0)
        // The event is an object, so reading it back must give the very same instance, not a copy.
        assertSame(BroadcastingLandscapeVideoEvent.Windowed, parcel.readParcelable<BroadcastingLandscapeVideoEvent>(javaClass.classLoader))
    }
}
