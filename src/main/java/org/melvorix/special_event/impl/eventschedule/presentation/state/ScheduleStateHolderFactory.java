/*
 * Builds a ScheduleStateHolder from a SavedStateHandle supplied on each call, plus three
 * dependencies taken from injected providers. createHolder resolves every provider at call time
 * and forwards the values to newInstance. newInstance is the only place the holder constructor is
 * called, so a change to that constructor needs matching edits to newInstance, createHolder and
 * the provider fields.
 */
package org.melvorix.special_event.impl.eventschedule.presentation.state;

import androidx.lifecycle.SavedStateHandle;

import config.ScheduleConfigSource;

import javax.inject.Provider;

import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.viewmodel.core.StateHolderFactory;

public final class ScheduleStateHolderFactory implements StateHolderFactory<ScheduleStateHolder> {
    /**
     * Resolved on every createHolder call and unboxed with intValue(), so a provider that returns
     * null makes createHolder throw NullPointerException.
     */
    public final Provider<Integer> initialDayProvider;
    public final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;
    public final Provider<ScheduleConfigSource> resourceManagerProvider;

    public ScheduleStateHolderFactory(Provider<Integer> initialDayProvider, Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider, Provider<ScheduleConfigSource> resourceManagerProvider) {
        this.initialDayProvider = initialDayProvider;
        this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public ScheduleStateHolder createHolder(SavedStateHandle savedStateHandle) {
        // Java evaluates arguments left to right, so the providers are queried in the order
        // initial day, remote config, config source. Their scoping decides whether successive
        // holders share the same use case and config source instances.
        return newInstance(savedStateHandle, this.initialDayProvider.get().intValue(), this.remoteConfigUseCaseProvider.get(), this.resourceManagerProvider.get());
    }

    public static ScheduleStateHolderFactory create(Provider<Integer> initialDayProvider, Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider, Provider<ScheduleConfigSource> resourceManagerProvider) {
        return new ScheduleStateHolderFactory(initialDayProvider, remoteConfigUseCaseProvider, resourceManagerProvider);
    }

    public static ScheduleStateHolder newInstance(SavedStateHandle savedStateHandle, int initialDay, RemoteConfigUseCase remoteConfigUseCase, ScheduleConfigSource resourceManager) {
        return new ScheduleStateHolder(savedStateHandle, initialDay, remoteConfigUseCase, resourceManager);
    }
}
