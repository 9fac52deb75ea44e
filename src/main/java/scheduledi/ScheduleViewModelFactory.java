package scheduledi;

import org.melvorix.special_event.impl.eventschedule.data.ScheduleCalendarLocalDataSource;
import org.melvorix.special_event.impl.eventschedule.presentation.ScheduleViewModel;
import org.melvorix.special_event.impl.eventschedule.presentation.state.ScheduleStateHolder;
import org.melvorix.special_event.impl.filter.domain.usecase.GetSportFilterModelListStreamUseCase;
import org.melvorix.special_event.impl.filter.domain.usecase.SportFilterSelectionUseCase;
import org.melvorix.special_event.impl.main.data.eventgames.history.GamesHistoryRepositoryImpl;
import org.melvorix.special_event.impl.main.data.eventgames.line.GamesLineRepositoryImpl;
import org.melvorix.ui_common.viewmodel.core.StateHolderViewModelCreator;

import sport.analytics.ChampionshipAnalytics;
import tl.a_2;

/** Builds the schedule's view model around its state holder, from the providers of its dependencies. */
public final class ScheduleViewModelFactory implements StateHolderViewModelCreator<ScheduleStateHolder, ScheduleViewModel> {
    private final int eventId;
    private final a_2<GamesHistoryRepositoryImpl> gamesHistoryRepositoryProvider;
    private final a_2<GamesLineRepositoryImpl> gamesLineRepositoryProvider;
    private final a_2<ScheduleCalendarLocalDataSource> scheduleCalendarLocalDataSourceProvider;
    private final a_2<GetSportFilterModelListStreamUseCase> getSportFilterModelListStreamUseCaseProvider;
    private final a_2<SportFilterSelectionUseCase> sportFilterSelectionUseCaseProvider;
    private final a_2<ChampionshipAnalytics> championshipAnalyticsProvider;

    public ScheduleViewModelFactory(int eventId, a_2<GamesHistoryRepositoryImpl> gamesHistoryRepositoryProvider,
            a_2<GamesLineRepositoryImpl> gamesLineRepositoryProvider,
            a_2<ScheduleCalendarLocalDataSource> scheduleCalendarLocalDataSourceProvider,
            a_2<GetSportFilterModelListStreamUseCase> getSportFilterModelListStreamUseCaseProvider,
            a_2<SportFilterSelectionUseCase> sportFilterSelectionUseCaseProvider,
            a_2<ChampionshipAnalytics> championshipAnalyticsProvider) {
        this.eventId = eventId;
        this.gamesHistoryRepositoryProvider = gamesHistoryRepositoryProvider;
        this.gamesLineRepositoryProvider = gamesLineRepositoryProvider;
        this.scheduleCalendarLocalDataSourceProvider = scheduleCalendarLocalDataSourceProvider;
        this.getSportFilterModelListStreamUseCaseProvider = getSportFilterModelListStreamUseCaseProvider;
        this.sportFilterSelectionUseCaseProvider = sportFilterSelectionUseCaseProvider;
        this.championshipAnalyticsProvider = championshipAnalyticsProvider;
    }

    @Override
    public ScheduleViewModel create(ScheduleStateHolder stateHolder) {
        return new ScheduleViewModel(stateHolder, eventId, gamesHistoryRepositoryProvider.get(),
                gamesLineRepositoryProvider.get(), scheduleCalendarLocalDataSourceProvider.get(),
                getSportFilterModelListStreamUseCaseProvider.get(), sportFilterSelectionUseCaseProvider.get(),
                championshipAnalyticsProvider.get());
    }
}
