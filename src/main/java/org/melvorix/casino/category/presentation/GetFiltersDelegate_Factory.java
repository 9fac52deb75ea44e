/*
 * Produces GetFiltersDelegate objects from a GetFiltersForPartitionScenario, a FiltersUseCase and
 * a PartitionUseCase, each held as a provider. Each get() resolves the three providers left to
 * right and passes them to newInstance, which always creates a new delegate. GetFiltersDelegate is
 * the type that CasinoFiltersViewModelFactory and GetCategoriesFiltersScenario_Factory accept
 * through their own providers.
 */
package org.melvorix.casino.category.presentation;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.melvorix.casino.category.domain.usecases.FiltersUseCase;
import org.melvorix.casino.category.domain.usecases.GetFiltersForPartitionScenario;
import org.melvorix.casino.category.domain.usecases.PartitionUseCase;

public final class GetFiltersDelegate_Factory implements Factory<GetFiltersDelegate> {
    public final Provider<GetFiltersForPartitionScenario> partitionScenarioProvider;
    public final Provider<FiltersUseCase> filtersUseCaseProvider;
    public final Provider<PartitionUseCase> partitionUseCaseProvider;

    public GetFiltersDelegate_Factory(
            Provider<GetFiltersForPartitionScenario> partitionScenarioProvider,
            Provider<FiltersUseCase> filtersUseCaseProvider,
            Provider<PartitionUseCase> partitionUseCaseProvider) {
        this.partitionScenarioProvider = partitionScenarioProvider;
        this.filtersUseCaseProvider = filtersUseCaseProvider;
        this.partitionUseCaseProvider = partitionUseCaseProvider;
    }

    public static GetFiltersDelegate_Factory create(
        Provider<GetFiltersForPartitionScenario> provider,
        Provider<FiltersUseCase> provider2,
        Provider<PartitionUseCase> provider3) {
        return new GetFiltersDelegate_Factory(provider, provider2, provider3);
    }

    public static GetFiltersDelegate newInstance(
        GetFiltersForPartitionScenario partitionScenario,
        FiltersUseCase filtersUseCase,
        PartitionUseCase partitionUseCase) {
        return new GetFiltersDelegate(partitionScenario, filtersUseCase, partitionUseCase);
    }

    /**
     * There is no caching here: two get() calls return two distinct delegates, even when the
     * underlying providers return the same use case objects.
     */
    @Override
    public GetFiltersDelegate get() {
        return newInstance(
                partitionScenarioProvider.get(),
                filtersUseCaseProvider.get(),
                partitionUseCaseProvider.get());
    }
}
