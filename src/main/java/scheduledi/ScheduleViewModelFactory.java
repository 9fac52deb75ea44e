/*
 * Holds one event id and one provider per dependency, and builds a new ScheduleViewModel each time
 * create is given a state holder. Nothing is made until create runs. Each call then asks every
 * provider once, so whether two view models share a repository depends on what the providers
 * return. The event id is fixed when the factory is built, so one factory serves one event.
 */
package scheduledi;

import javax.inject.Provider;
import org.melvorix.special_event.impl.eventschedule.data.ScheduleCalendarLocalDataSource;
import org.melvorix.special_event.impl.eventschedule.presentation.ScheduleViewModel;
import org.melvorix.special_event.impl.eventschedule.presentation.state.ScheduleStateHolder;
import org.melvorix.special_event.impl.filter.domain.usecase.GetSportFilterModelListStreamUseCase;
import org.melvorix.special_event.impl.filter.domain.usecase.SportFilterSelectionUseCase;
import org.melvorix.special_event.impl.main.data.eventgames.history.GamesHistoryRepositoryImpl;
import org.melvorix.special_event.impl.main.data.eventgames.line.GamesLineRepositoryImpl;
import org.melvorix.ui_common.viewmodel.core.StateHolderViewModelCreator;

import sport.analytics.ChampionshipAnalytics;

/** Builds the schedule's view model around its state holder, from the providers of its dependencies. */
public final class ScheduleViewModelFactory implements StateHolderViewModelCreator<ScheduleStateHolder, ScheduleViewModel> {
    private final int eventId;
    private final Provider<GamesHistoryRepositoryImpl> gamesHistoryRepositoryProvider;
    private final Provider<GamesLineRepositoryImpl> gamesLineRepositoryProvider;
    private final Provider<ScheduleCalendarLocalDataSource> scheduleCalendarLocalDataSourceProvider;
    private final Provider<GetSportFilterModelListStreamUseCase> getSportFilterModelListStreamUseCaseProvider;
    private final Provider<SportFilterSelectionUseCase> sportFilterSelectionUseCaseProvider;
    private final Provider<ChampionshipAnalytics> championshipAnalyticsProvider;

    /**
     * Stores its arguments as given; no provider is called here, only in create.
     */
    public ScheduleViewModelFactory(int eventId, Provider<GamesHistoryRepositoryImpl> gamesHistoryRepositoryProvider,
            Provider<GamesLineRepositoryImpl> gamesLineRepositoryProvider,
            Provider<ScheduleCalendarLocalDataSource> scheduleCalendarLocalDataSourceProvider,
            Provider<GetSportFilterModelListStreamUseCase> getSportFilterModelListStreamUseCaseProvider,
            Provider<SportFilterSelectionUseCase> sportFilterSelectionUseCaseProvider,
            Provider<ChampionshipAnalytics> championshipAnalyticsProvider) {
        this.eventId = eventId;
        this.gamesHistoryRepositoryProvider = gamesHistoryRepositoryProvider;
        this.gamesLineRepositoryProvider = gamesLineRepositoryProvider;
        this.scheduleCalendarLocalDataSourceProvider = scheduleCalendarLocalDataSourceProvider;
        this.getSportFilterModelListStreamUseCaseProvider = getSportFilterModelListStreamUseCaseProvider;
        this.sportFilterSelectionUseCaseProvider = sportFilterSelectionUseCaseProvider;
        this.championshipAnalyticsProvider = championshipAnalyticsProvider;
    }

    /**
     * Passes the caller's state holder first, then eventId and one value from each provider in
     * constructor order; Java evaluates the arguments left to right, so the providers are called
     * in that order on the calling thread.
     */
    @Override
    public ScheduleViewModel create(ScheduleStateHolder stateHolder) {
        return new ScheduleViewModel(stateHolder, eventId, gamesHistoryRepositoryProvider.get(),
                gamesLineRepositoryProvider.get(), scheduleCalendarLocalDataSourceProvider.get(),
                getSportFilterModelListStreamUseCaseProvider.get(), sportFilterSelectionUseCaseProvider.get(),
                championshipAnalyticsProvider.get());
    }
}
