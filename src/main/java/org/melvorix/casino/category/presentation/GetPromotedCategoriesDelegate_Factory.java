/*
 * Produces GetPromotedCategoriesDelegate objects from a PromotedCategoriesUseCase provider and a
 * PartitionUseCase provider. Each get() resolves both in that order, and newInstance always
 * returns a new delegate. The result is the type GetCategoriesFiltersScenario_Factory takes as its
 * second provider.
 */
package org.melvorix.casino.category.presentation;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.melvorix.casino.category.domain.usecases.PartitionUseCase;
import org.melvorix.casino.category.domain.usecases.PromotedCategoriesUseCase;

public final class GetPromotedCategoriesDelegate_Factory implements Factory<GetPromotedCategoriesDelegate> {
    public final Provider<PromotedCategoriesUseCase> promotedUseCaseProvider;
    public final Provider<PartitionUseCase> partitionUseCaseProvider;

    public GetPromotedCategoriesDelegate_Factory(
            Provider<PromotedCategoriesUseCase> promotedUseCaseProvider,
            Provider<PartitionUseCase> partitionUseCaseProvider) {
        this.promotedUseCaseProvider = promotedUseCaseProvider;
        this.partitionUseCaseProvider = partitionUseCaseProvider;
    }

    public static GetPromotedCategoriesDelegate_Factory create(
        Provider<PromotedCategoriesUseCase> provider,
        Provider<PartitionUseCase> provider2) {
        return new GetPromotedCategoriesDelegate_Factory(provider, provider2);
    }

    public static GetPromotedCategoriesDelegate newInstance(
        PromotedCategoriesUseCase promotedUseCase,
        PartitionUseCase partitionUseCase) {
        return new GetPromotedCategoriesDelegate(promotedUseCase, partitionUseCase);
    }

    /**
     * A failure in either provider's get() propagates out of this method, and no delegate is
     * created.
     */
    @Override
    public GetPromotedCategoriesDelegate get() {
        return newInstance(
                promotedUseCaseProvider.get(),
                partitionUseCaseProvider.get());
    }
}
