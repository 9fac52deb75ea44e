package org.melvorix.casino.category.presentation;

import dagger.internal.Factory;

import org.melvorix.casino.category.domain.usecases.FiltersUseCase;
import org.melvorix.casino.category.domain.usecases.GetFiltersForPartitionScenario;
import org.melvorix.casino.category.domain.usecases.PartitionUseCase;

/**
 * Dagger factory for GetFiltersDelegate that creates a new delegate on every get().
 * CasinoFiltersViewModelFactory and GetCategoriesFiltersScenario_Factory each take their own
 * GetFiltersDelegate provider. Whether they end up with one shared instance depends on those
 * providers, not on this class.
 */
public final class GetFiltersDelegate_Factory implements Factory<GetFiltersDelegate> {
    public final tl.a_2<GetFiltersForPartitionScenario> partitionScenarioProvider;
    public final tl.a_2<FiltersUseCase> filtersUseCaseProvider;
    public final tl.a_2<PartitionUseCase> partitionUseCaseProvider;

    public GetFiltersDelegate_Factory(
            tl.a_2<GetFiltersForPartitionScenario> partitionScenarioProvider,
            tl.a_2<FiltersUseCase> filtersUseCaseProvider,
            tl.a_2<PartitionUseCase> partitionUseCaseProvider) {
        this.partitionScenarioProvider = partitionScenarioProvider;
        this.filtersUseCaseProvider = filtersUseCaseProvider;
        this.partitionUseCaseProvider = partitionUseCaseProvider;
    }

    public static GetFiltersDelegate_Factory create(
        tl.a_2<GetFiltersForPartitionScenario> provider,
        tl.a_2<FiltersUseCase> provider2,
        tl.a_2<PartitionUseCase> provider3) {
        return new GetFiltersDelegate_Factory(provider, provider2, provider3);
    }

    public static GetFiltersDelegate newInstance(
        GetFiltersForPartitionScenario partitionScenario,
        FiltersUseCase filtersUseCase,
        PartitionUseCase partitionUseCase) {
        return new GetFiltersDelegate(partitionScenario, filtersUseCase, partitionUseCase);
    }

    @Override
    public GetFiltersDelegate get() {
        return newInstance(
                partitionScenarioProvider.get(),
                filtersUseCaseProvider.get(),
                partitionUseCaseProvider.get());
    }
}
