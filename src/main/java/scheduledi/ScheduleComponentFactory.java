/*
 * Keeps app-wide services and makes one schedule component per call to create. The component
 * builds its view-model factory and state-holder factory once, in its constructor. It then hands
 * out those same two instances. The providers inside them are lambdas or method references, so
 * repositories and use cases are made only when a provider is asked. The scope's data sources are
 * passed as method references on the one scope object, so every provider reads the same sources.
 */
package scheduledi;

import config.ScheduleConfigSource;
import coroutines.CoroutineDispatchers;
import dagger.internal.Preconditions;
import gamecard.GameCardCommonAdapterDelegates;
import gamecard.GameCardFragmentDelegates;
import javax.inject.Provider;
import network.ServiceGenerator;
import org.melvorix.analytics.domain.AnalyticsTracker;
import org.melvorix.app_start.impl.domain.usecase.DictionariesRepository;
import org.melvorix.onexlocalization.GetLanguageUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.special_event.impl.eventschedule.presentation.ScheduleFragment;
import org.melvorix.special_event.impl.eventschedule.presentation.state.ScheduleStateHolderFactory;
import org.melvorix.special_event.impl.filter.domain.usecase.GetSportFilterModelListStreamUseCaseFactory;
import org.melvorix.special_event.impl.filter.domain.usecase.SportFilterSelectionUseCaseFactory;
import org.melvorix.special_event.impl.main.data.eventgames.history.GamesHistoryRepositoryImplFactory;
import org.melvorix.special_event.impl.main.data.eventgames.history.datasource.remote.GamesHistoryRemoteDataSourceFactory;
import org.melvorix.special_event.impl.main.data.eventgames.line.GamesLineRepositoryImplFactory;
import org.melvorix.special_event.impl.main.data.eventgames.line.datasource.remote.GamesLineRemoteDataSource;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import params.RequestParamsDataSource;
import resultgamecard.ResultGameCardAdapterDelegates;
import resultgamecard.ResultGameCardFragmentDelegate;
import specialeventscope.SpecialEventScope;
import sport.analytics.ChampionshipAnalytics;
import sportfilter.SportFilterRepository;
import sports.SportRepository;

/**
 * Builds the graph of a special event's schedule screen over the app's server, dispatchers,
 * remote config, language and analytics; the event's games, calendar day and sport filter live in
 * its scope, shared with the event's other screens. The schedule opens on today (initial day 0).
 */
public final class ScheduleComponentFactory {
    /**
     * App-wide dependencies; every component this factory creates reads them through its providers
     * when those are called.
     */
    private final ServiceGenerator serviceGenerator;
    private final CoroutineDispatchers dispatchers;
    private final RemoteConfigUseCase remoteConfigUseCase;
    private final GetLanguageUseCase getLanguageUseCase;
    private final AnalyticsTracker analyticsTracker;

    public ScheduleComponentFactory(ServiceGenerator serviceGenerator, CoroutineDispatchers dispatchers,
            RemoteConfigUseCase remoteConfigUseCase, GetLanguageUseCase getLanguageUseCase,
            AnalyticsTracker analyticsTracker) {
        this.serviceGenerator = serviceGenerator;
        this.dispatchers = dispatchers;
        this.remoteConfigUseCase = remoteConfigUseCase;
        this.getLanguageUseCase = getLanguageUseCase;
        this.analyticsTracker = analyticsTracker;
    }

    public ScheduleComponent create(AppRouter router, int eventId, String screenName, SpecialEventScope scope,
            String title) {
        // Preconditions throws NullPointerException when router, screenName, scope or title is
        // null; eventId is a primitive and needs no check.
        Preconditions.checkNotNull(router);
        Preconditions.checkNotNull(screenName);
        Preconditions.checkNotNull(scope);
        Preconditions.checkNotNull(title);
        // Only eventId and scope reach the component; router, screenName and title only have to be
        // non-null.
        return new ScheduleComponentImpl(eventId, scope);
    }

    /**
     * Builds both factories eagerly and returns the same instances on each call, while the
     * providers inside them are only called later.
     */
    private final class ScheduleComponentImpl implements ScheduleComponent {
        private final ScheduleViewModelFactory viewModelFactory;
        private final ScheduleStateHolderFactory holderFactory;

        private ScheduleComponentImpl(int eventId, SpecialEventScope scope) {
            // Shared by both games repositories; each get makes a new RequestParamsDataSource over
            // the factory's language use case.
            Provider<RequestParamsDataSource> requestParamsProvider = () -> new RequestParamsDataSource(getLanguageUseCase);
            // Each get wraps the scope's one sport-filter id source, so every
            // SportFilterRepository made here reads and changes the same selection.
            Provider<SportFilterRepository> sportFilterRepositoryProvider =
                    () -> new SportFilterRepository(scope.getSportFilterIdsLocalDataSource());
            // Each get builds a new DictionariesRepository over the app's ServiceGenerator and
            // language use case.
            Provider<SportRepository> sportRepositoryProvider =
                    () -> new SportRepository(new DictionariesRepository(serviceGenerator, getLanguageUseCase));
            // Both games repositories are handed the same scope sources for sport-filter ids and
            // the calendar, but separate history and line local sources; each generated factory's
            // get is passed as the Provider the view-model factory takes.
            this.viewModelFactory = new ScheduleViewModelFactory(
                    eventId,
                    GamesHistoryRepositoryImplFactory.create(
                            GamesHistoryRemoteDataSourceFactory.create(() -> serviceGenerator)::get,
                            scope::getGamesHistoryLocalSource, requestParamsProvider,
                            scope::getSportFilterIdsLocalDataSource, () -> dispatchers,
                            scope::getScheduleCalendarLocalDataSource)::get,
                    GamesLineRepositoryImplFactory.create(
                            () -> new GamesLineRemoteDataSource(serviceGenerator),
                            scope::getGamesLineLocalSource, requestParamsProvider,
                            scope::getSportFilterIdsLocalDataSource, () -> dispatchers,
                            scope::getScheduleCalendarLocalDataSource)::get,
                    scope::getScheduleCalendarLocalDataSource,
                    GetSportFilterModelListStreamUseCaseFactory.create(sportFilterRepositoryProvider, sportRepositoryProvider)::get,
                    SportFilterSelectionUseCaseFactory.create(sportFilterRepositoryProvider)::get,
                    () -> new ChampionshipAnalytics(analyticsTracker));
            // All three arguments are providers: the first gives the constant 0, remote config
            // comes from the factory's field, and ScheduleConfigSource::new builds a new config
            // source on each get.
            this.holderFactory = ScheduleStateHolderFactory.create(() -> 0, () -> remoteConfigUseCase, ScheduleConfigSource::new);
        }

        @Override
        public ScheduleViewModelFactory getViewModelFactory() {
            return viewModelFactory;
        }

        @Override
        public ScheduleStateHolderFactory getHolderFactory() {
            return holderFactory;
        }

        @Override
        public void inject(ScheduleFragment fragment) {
            // Each call sets new delegate and helper instances, so injecting a fragment again
            // replaces its old ones instead of sharing them.
            fragment.gameCardCommonAdapterDelegate = new GameCardCommonAdapterDelegates();
            fragment.gameCardFragmentDelegate = new GameCardFragmentDelegates();
            fragment.resultGameCardFragmentDelegate = new ResultGameCardFragmentDelegate();
            fragment.resultGameCardAdapterDelegates = new ResultGameCardAdapterDelegates();
            fragment.lottieConfigurator = new LottieConfigurator();
            fragment.snackbarManager = new SnackbarManager();
        }
    }
}
