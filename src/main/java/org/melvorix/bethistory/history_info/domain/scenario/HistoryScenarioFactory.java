/*
 * Supplies HistoryScenario objects to Dagger. get reads a HistoryInfoUseCase and a
 * CouponRepository from the stored providers and passes them to newInstance, which calls the
 * scenario constructor with the use case first.
 */
package org.melvorix.bethistory.history_info.domain.scenario;

import coupon.CouponRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.melvorix.bethistory.history_info.domain.usecase.HistoryInfoUseCase;

public final class HistoryScenarioFactory implements Factory<HistoryScenario> {
    public final Provider<CouponRepository> couponRepositoryProvider;
    public final Provider<HistoryInfoUseCase> historyInfoUseCaseProvider;

    /**
     * The constructor takes the use-case provider first even though the fields are declared coupon
     * first; create, get and newInstance all keep this use-case-then-repository order.
     */
    public HistoryScenarioFactory(Provider<HistoryInfoUseCase> provider, Provider<CouponRepository> provider2) {
        this.historyInfoUseCaseProvider = provider;
        this.couponRepositoryProvider = provider2;
    }

    @Override
    public HistoryScenario get() {
        return newInstance(this.historyInfoUseCaseProvider.get(), this.couponRepositoryProvider.get());
    }

    public static HistoryScenarioFactory create(Provider<HistoryInfoUseCase> provider, Provider<CouponRepository> provider2) {
        return new HistoryScenarioFactory(provider, provider2);
    }

    public static HistoryScenario newInstance(HistoryInfoUseCase historyInfoUseCase, CouponRepository couponRepository) {
        return new HistoryScenario(historyInfoUseCase, couponRepository);
    }
}
