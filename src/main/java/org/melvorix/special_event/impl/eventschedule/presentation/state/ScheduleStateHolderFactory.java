package org.melvorix.special_event.impl.eventschedule.presentation.state;

import androidx.lifecycle.SavedStateHandle;

import config.ScheduleConfigSource;

import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.viewmodel.core.StateHolderFactory;

import tl.a_2;

/**
 * Builds a ScheduleStateHolder from a SavedStateHandle passed in on each call, plus three
 * dependencies read from the fields. It does not implement Factory, so callers use createHolder,
 * not get().
 */
public final class ScheduleStateHolderFactory implements StateHolderFactory<ScheduleStateHolder> {
    public final a_2<Integer> initialDayProvider;
    public final a_2<RemoteConfigUseCase> remoteConfigUseCaseProvider;
    public final a_2<ScheduleConfigSource> resourceManagerProvider;

    public ScheduleStateHolderFactory(a_2<Integer> initialDayProvider, a_2<RemoteConfigUseCase> remoteConfigUseCaseProvider, a_2<ScheduleConfigSource> resourceManagerProvider) {
        this.initialDayProvider = initialDayProvider;
        this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public ScheduleStateHolder createHolder(SavedStateHandle savedStateHandle) {
        // intValue() unboxes the Integer from initialDayProvider, so a null value throws
        // NullPointerException before the holder is built.
        return newInstance(savedStateHandle, this.initialDayProvider.get().intValue(), this.remoteConfigUseCaseProvider.get(), this.resourceManagerProvider.get());
    }

    public static ScheduleStateHolderFactory create(a_2<Integer> initialDayProvider, a_2<RemoteConfigUseCase> remoteConfigUseCaseProvider, a_2<ScheduleConfigSource> resourceManagerProvider) {
        return new ScheduleStateHolderFactory(initialDayProvider, remoteConfigUseCaseProvider, resourceManagerProvider);
    }

    public static ScheduleStateHolder newInstance(SavedStateHandle savedStateHandle, int initialDay, RemoteConfigUseCase remoteConfigUseCase, ScheduleConfigSource resourceManager) {
        return new ScheduleStateHolder(savedStateHandle, initialDay, remoteConfigUseCase, resourceManager);
    }
}
