/*
 * Supplies UpdateCouponScenario objects to Dagger from three providers: an UpdateCouponUseCase, a
 * CouponRepository and a RemoteConfigUseCase. get resolves each provider once per call and
 * forwards the values to newInstance, which calls the scenario constructor; create only stores the
 * providers.
 */
package org.melvorix.bethistory.history_info.domain.scenario;

import coupon.CouponRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.melvorix.bethistory.history_info.domain.usecase.UpdateCouponUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;

public final class UpdateCouponScenarioFactory implements Factory<UpdateCouponScenario> {
    public final Provider<CouponRepository> couponRepositoryProvider;
    public final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;
    public final Provider<UpdateCouponUseCase> updateCouponUseCaseProvider;

    /**
     * Parameter order is use case, coupon repository, remote config, and create, get and
     * newInstance all follow it; the three types differ, so passing them in another order fails to
     * compile rather than miswiring silently.
     */
    public UpdateCouponScenarioFactory(Provider<UpdateCouponUseCase> provider, Provider<CouponRepository> provider2, Provider<RemoteConfigUseCase> provider3) {
        this.updateCouponUseCaseProvider = provider;
        this.couponRepositoryProvider = provider2;
        this.remoteConfigUseCaseProvider = provider3;
    }

    @Override
    public UpdateCouponScenario get() {
        return newInstance(this.updateCouponUseCaseProvider.get(), this.couponRepositoryProvider.get(), this.remoteConfigUseCaseProvider.get());
    }

    public static UpdateCouponScenarioFactory create(Provider<UpdateCouponUseCase> provider, Provider<CouponRepository> provider2, Provider<RemoteConfigUseCase> provider3) {
        return new UpdateCouponScenarioFactory(provider, provider2, provider3);
    }

    public static UpdateCouponScenario newInstance(UpdateCouponUseCase updateCouponUseCase, CouponRepository couponRepository, RemoteConfigUseCase remoteConfigUseCase) {
        return new UpdateCouponScenario(updateCouponUseCase, couponRepository, remoteConfigUseCase);
    }
}
