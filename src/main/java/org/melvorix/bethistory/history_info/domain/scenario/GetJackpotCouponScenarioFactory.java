/*
 * Supplies GetJackpotCouponScenario objects to Dagger. On each get call it reads a
 * HistoryRepository and a CouponRepository from their providers and passes them, in that order, to
 * the scenario constructor through newInstance; create only wraps the two providers.
 */
package org.melvorix.bethistory.history_info.domain.scenario;

import coupon.CouponRepository;

import dagger.internal.Factory;

import history.HistoryRepository;
import javax.inject.Provider;

public final class GetJackpotCouponScenarioFactory implements Factory<GetJackpotCouponScenario> {
    public final Provider<HistoryRepository> repositoryProvider;
    public final Provider<CouponRepository> couponProvider;

    public GetJackpotCouponScenarioFactory(Provider<HistoryRepository> provider, Provider<CouponRepository> provider2) {
        this.repositoryProvider = provider;
        this.couponProvider = provider2;
    }

    @Override
    public GetJackpotCouponScenario get() {
        // Providers are resolved history first, then coupon, on every call, matching newInstance's
        // parameter list.
        return newInstance(this.repositoryProvider.get(), this.couponProvider.get());
    }

    public static GetJackpotCouponScenarioFactory create(Provider<HistoryRepository> provider, Provider<CouponRepository> provider2) {
        return new GetJackpotCouponScenarioFactory(provider, provider2);
    }

    public static GetJackpotCouponScenario newInstance(HistoryRepository historyRepository, CouponRepository couponRepository) {
        return new GetJackpotCouponScenario(historyRepository, couponRepository);
    }
}
