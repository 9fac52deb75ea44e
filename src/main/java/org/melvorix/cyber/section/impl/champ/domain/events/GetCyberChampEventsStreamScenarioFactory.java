/*
 * Supplies GetCyberChampEventsStreamScenario instances to the dagger graph through the Factory
 * interface. Six providers are stored at construction. Each get call resolves all six in
 * declaration order and passes the results to newInstance, which calls the scenario constructor.
 * create wraps the constructor, and newInstance can build a scenario without any provider.
 */
package org.melvorix.cyber.section.impl.champ.domain.events;

import com.melvorix.onexuser.domain.profile.ProfileInteractor;

import dagger.internal.Factory;

import org.melvorix.betting.event_card.domain.usecase.EventCardUseCase;
import org.melvorix.cyber.section.impl.mainchamp.core.domain.usecase.MainChampUseCase;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;

import schedule.ScheduleConfigSource;

import strings.StringsManager;

import provider.Provider;

public final class GetCyberChampEventsStreamScenarioFactory implements Factory<GetCyberChampEventsStreamScenario> {
    public final Provider<MainChampUseCase> mainChampUseCaseProvider;
    public final Provider<ProfileInteractor> profileInteractorProvider;
    public final Provider<EventCardUseCase> eventCardUseCaseProvider;
    public final Provider<StringsManager> stringsProvider;
    /**
     * Supplies the ScheduleConfigSource, the fifth scenario argument, ahead of the
     * ConnectionObserver from connectionProvider.
     */
    public final Provider<ScheduleConfigSource> streamProvider;
    public final Provider<ConnectionObserver> connectionProvider;

    public GetCyberChampEventsStreamScenarioFactory(Provider<MainChampUseCase> mainChampUseCaseProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<EventCardUseCase> eventCardUseCaseProvider, Provider<StringsManager> stringsProvider, Provider<ScheduleConfigSource> streamProvider, Provider<ConnectionObserver> connectionProvider) {
        this.mainChampUseCaseProvider = mainChampUseCaseProvider;
        this.profileInteractorProvider = profileInteractorProvider;
        this.eventCardUseCaseProvider = eventCardUseCaseProvider;
        this.stringsProvider = stringsProvider;
        this.streamProvider = streamProvider;
        this.connectionProvider = connectionProvider;
    }

    /**
     * Creates a new scenario with the new operator on every call, so the factory itself caches
     * nothing. Each of the six providers is asked for a value once per call.
     */
    @Override
    public GetCyberChampEventsStreamScenario get() {
        return newInstance(this.mainChampUseCaseProvider.get(), this.profileInteractorProvider.get(), this.eventCardUseCaseProvider.get(), this.stringsProvider.get(), this.streamProvider.get(), this.connectionProvider.get());
    }

    /**
     * Does the same as the constructor; the parameter order must match, since the arguments are
     * passed through by position.
     */
    public static GetCyberChampEventsStreamScenarioFactory create(Provider<MainChampUseCase> provider, Provider<ProfileInteractor> profileInteractorProvider, Provider<EventCardUseCase> eventCardUseCaseProvider, Provider<StringsManager> stringsProvider, Provider<ScheduleConfigSource> streamProvider, Provider<ConnectionObserver> connectionProvider) {
        return new GetCyberChampEventsStreamScenarioFactory(provider, profileInteractorProvider, eventCardUseCaseProvider, stringsProvider, streamProvider, connectionProvider);
    }

    /**
     * Takes already resolved dependencies and passes them to the scenario constructor in the same
     * order.
     */
    public static GetCyberChampEventsStreamScenario newInstance(MainChampUseCase mainChampUseCase, ProfileInteractor profileInteractor, EventCardUseCase eventCardUseCase, StringsManager stringsManager, ScheduleConfigSource scheduleConfigSource, ConnectionObserver connectionObserver) {
        return new GetCyberChampEventsStreamScenario(mainChampUseCase, profileInteractor, eventCardUseCase, stringsManager, scheduleConfigSource, connectionObserver);
    }
}
