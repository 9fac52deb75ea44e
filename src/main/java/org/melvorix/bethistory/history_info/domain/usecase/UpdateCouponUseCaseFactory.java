/*
 * Supplies UpdateCouponUseCase objects to Dagger from four providers: a CouponGateway, a
 * CouponUpdater, CouponSettings and CouponLimits. get resolves each provider once per call and
 * forwards the values to newInstance, which calls the use-case constructor; create only stores the
 * providers.
 */
package org.melvorix.bethistory.history_info.domain.usecase;

import dagger.internal.Factory;

import gateway.CouponGateway;

import limits.CouponLimits;

import couponsettings.CouponSettings;
import couponsettings.CouponUpdater;
import javax.inject.Provider;

public final class UpdateCouponUseCaseFactory implements Factory<UpdateCouponUseCase> {
    public final Provider<CouponGateway> couponGatewayProvider;
    public final Provider<CouponLimits> couponLimitsProvider;
    public final Provider<CouponSettings> couponSettingsProvider;
    public final Provider<CouponUpdater> couponUpdaterProvider;

    /**
     * The constructor takes gateway, updater, settings, limits, which differs from the field
     * declaration order. create, get and newInstance all follow this constructor order, and it
     * must match UpdateCouponUseCase's own parameters.
     */
    public UpdateCouponUseCaseFactory(Provider<CouponGateway> provider, Provider<CouponUpdater> provider2, Provider<CouponSettings> provider3, Provider<CouponLimits> provider4) {
        this.couponGatewayProvider = provider;
        this.couponUpdaterProvider = provider2;
        this.couponSettingsProvider = provider3;
        this.couponLimitsProvider = provider4;
    }

    @Override
    public UpdateCouponUseCase get() {
        // Providers are queried left to right, gateway first, on every call.
        return newInstance(this.couponGatewayProvider.get(), this.couponUpdaterProvider.get(), this.couponSettingsProvider.get(), this.couponLimitsProvider.get());
    }

    public static UpdateCouponUseCaseFactory create(Provider<CouponGateway> provider, Provider<CouponUpdater> provider2, Provider<CouponSettings> provider3, Provider<CouponLimits> provider4) {
        return new UpdateCouponUseCaseFactory(provider, provider2, provider3, provider4);
    }

    public static UpdateCouponUseCase newInstance(CouponGateway couponGateway, CouponUpdater couponUpdater, CouponSettings couponSettings, CouponLimits couponLimits) {
        return new UpdateCouponUseCase(couponGateway, couponUpdater, couponSettings, couponLimits);
    }
}
