/*
 * Builds TotoHistoryEventsRepositoryImpl for Dagger from three javax.inject providers: a
 * TokenRefresher, a TotoHistoryRemoteDataSource and a RequestParamsDataSource. create wraps the
 * providers in a factory. get pulls one value from each provider and hands them to newInstance,
 * which calls the repository constructor directly. All three methods keep the same argument order
 * (refresher, remote source, request params), and that order must stay aligned with the repository
 * constructor.
 */
package org.melvorix.bethistory.history_info.data;

import com.melvorix.onexuser.domain.managers.TokenRefresher;

import dagger.internal.Factory;
import javax.inject.Provider;

import request.RequestParamsDataSource;

import org.melvorix.bethistory.history.data.TotoHistoryRemoteDataSource;

public final class TotoHistoryEventsRepositoryFactory implements Factory<TotoHistoryEventsRepositoryImpl> {
    public final Provider<TotoHistoryRemoteDataSource> remoteDataSourceProvider;
    /**
     * Holds the RequestParamsDataSource provider; get passes its value as the third constructor
     * argument.
     */
    public final Provider<RequestParamsDataSource> eventsDataSourceProvider;

    public final Provider<TokenRefresher> refresherProvider;

    public TotoHistoryEventsRepositoryFactory(Provider<TokenRefresher> provider, Provider<TotoHistoryRemoteDataSource> provider2, Provider<RequestParamsDataSource> provider3) {
        this.refresherProvider = provider;
        this.remoteDataSourceProvider = provider2;
        this.eventsDataSourceProvider = provider3;
    }

    @Override
    public TotoHistoryEventsRepositoryImpl get() {
        // Each call resolves all three providers anew, so whether repositories share a dependency
        // depends on how that provider is scoped.
        return newInstance(this.refresherProvider.get(), this.remoteDataSourceProvider.get(), this.eventsDataSourceProvider.get());
    }

    public static TotoHistoryEventsRepositoryFactory create(Provider<TokenRefresher> provider, Provider<TotoHistoryRemoteDataSource> provider2, Provider<RequestParamsDataSource> provider3) {
        return new TotoHistoryEventsRepositoryFactory(provider, provider2, provider3);
    }

    public static TotoHistoryEventsRepositoryImpl newInstance(TokenRefresher tokenRefresher, TotoHistoryRemoteDataSource totoHistoryRemoteDataSource, RequestParamsDataSource requestParamsDataSource) {
        return new TotoHistoryEventsRepositoryImpl(tokenRefresher, totoHistoryRemoteDataSource, requestParamsDataSource);
    }
}
