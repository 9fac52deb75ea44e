/*
 * Builds GamesLineRepositoryImpl for Dagger from a remote line data source, a local games line
 * source, a request parameters source, local sport filter ids, coroutine dispatchers and a local
 * schedule calendar source. get() resolves all six providers and passes the values, in that order,
 * to newInstance, the only constructor call. create wraps the providers without resolving them.
 * Some field names do not match their types, so argument position, not naming, determines which
 * constructor slot each dependency fills.
 */
package org.melvorix.special_event.impl.main.data.eventgames.line;

import dagger.internal.Factory;

import params.RequestParamsDataSource;

import org.melvorix.special_event.impl.eventschedule.data.ScheduleCalendarLocalDataSource;
import org.melvorix.special_event.impl.filter.data.datasource.SportFilterIdsLocalDataSource;
import org.melvorix.special_event.impl.main.data.eventgames.line.datasource.remote.GamesLineRemoteDataSource;

import gamesline.GamesLineLocalSource;

import javax.inject.Provider;

import coroutines.CoroutineDispatchers;

public final class GamesLineRepositoryImplFactory implements Factory<GamesLineRepositoryImpl> {
    public final Provider<GamesLineRemoteDataSource> remoteDataSourceProvider;
    /**
     * Supplies the local games line source, passed second, right after the remote source.
     */
    public final Provider<GamesLineLocalSource> gamesLineDataSourceProvider;
    /**
     * Typed as RequestParamsDataSource despite its name; it fills the third slot.
     */
    public final Provider<RequestParamsDataSource> eventGamesMapperProvider;
    public final Provider<SportFilterIdsLocalDataSource> sportFilterIdsLocalDataSourceProvider;
    /**
     * Typed as CoroutineDispatchers despite its name, and passed fifth.
     */
    public final Provider<CoroutineDispatchers> resourceManagerProvider;
    /**
     * The schedule calendar source is last in every signature here: constructor, create,
     * newInstance and the repository constructor.
     */
    public final Provider<ScheduleCalendarLocalDataSource> scheduleCalendarLocalDataSourceProvider;

    /**
     * Stores each provider unchanged; no dependency is created until get() runs.
     */
    public GamesLineRepositoryImplFactory(Provider<GamesLineRemoteDataSource> remoteDataSourceProvider,
                                          Provider<GamesLineLocalSource> gamesLineDataSourceProvider,
                                          Provider<RequestParamsDataSource> eventGamesMapperProvider,
                                          Provider<SportFilterIdsLocalDataSource> sportFilterIdsLocalDataSourceProvider,
                                          Provider<CoroutineDispatchers> resourceManagerProvider,
                                          Provider<ScheduleCalendarLocalDataSource> scheduleCalendarLocalDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.gamesLineDataSourceProvider = gamesLineDataSourceProvider;
        this.eventGamesMapperProvider = eventGamesMapperProvider;
        this.sportFilterIdsLocalDataSourceProvider = sportFilterIdsLocalDataSourceProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.scheduleCalendarLocalDataSourceProvider = scheduleCalendarLocalDataSourceProvider;
    }

    @Override
    public GamesLineRepositoryImpl get() {
        // Java evaluates arguments left to right, so the remote source is resolved first and the
        // schedule calendar source last. A provider that throws stops the later ones from being
        // queried, and no repository is built.
        return newInstance(this.remoteDataSourceProvider.get(), this.gamesLineDataSourceProvider.get(), this.eventGamesMapperProvider.get(), this.sportFilterIdsLocalDataSourceProvider.get(), this.resourceManagerProvider.get(), this.scheduleCalendarLocalDataSourceProvider.get());
    }

    /**
     * Mirrors the constructor argument for argument, so the generated graph can create the factory
     * without touching any provider.
     */
    public static GamesLineRepositoryImplFactory create(Provider<GamesLineRemoteDataSource> remoteDataSourceProvider,
                                                        Provider<GamesLineLocalSource> gamesLineDataSourceProvider,
                                                        Provider<RequestParamsDataSource> eventGamesMapperProvider,
                                                        Provider<SportFilterIdsLocalDataSource> sportFilterIdsLocalDataSourceProvider,
                                                        Provider<CoroutineDispatchers> resourceManagerProvider,
                                                        Provider<ScheduleCalendarLocalDataSource> scheduleCalendarLocalDataSourceProvider) {
        return new GamesLineRepositoryImplFactory(remoteDataSourceProvider, gamesLineDataSourceProvider, eventGamesMapperProvider, sportFilterIdsLocalDataSourceProvider, resourceManagerProvider, scheduleCalendarLocalDataSourceProvider);
    }

    /**
     * Builds the repository from resolved values without checking them; keep its parameter order
     * identical to the GamesLineRepositoryImpl constructor.
     */
    public static GamesLineRepositoryImpl newInstance(GamesLineRemoteDataSource remoteDataSource,
                                                      GamesLineLocalSource gamesLineDataSource,
                                                      RequestParamsDataSource eventGamesMapper,
                                                      SportFilterIdsLocalDataSource sportFilterIdsLocalDataSource,
                                                      CoroutineDispatchers resourceManager,
                                                      ScheduleCalendarLocalDataSource scheduleCalendarLocalDataSource) {
        return new GamesLineRepositoryImpl(remoteDataSource, gamesLineDataSource, eventGamesMapper, sportFilterIdsLocalDataSource, resourceManager, scheduleCalendarLocalDataSource);
    }
}
