/*
 * Supplies GetCategoriesFiltersScenario objects on demand by combining a GetFiltersDelegate, a
 * GetPromotedCategoriesDelegate and a CategoriesUseCase, each taken from its own provider. Every
 * get() resolves all three providers in that order and calls newInstance. newInstance always
 * constructs a fresh scenario, so the factory keeps no instance between calls.
 */
package org.melvorix.casino.category.presentation;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.melvorix.casino.category.domain.usecases.CategoriesUseCase;

public final class GetCategoriesFiltersScenario_Factory implements Factory<GetCategoriesFiltersScenario> {
    public final Provider<GetFiltersDelegate> filtersDelegateProvider;
    public final Provider<GetPromotedCategoriesDelegate> promotedCategoriesDelegateProvider;
    public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

    public GetCategoriesFiltersScenario_Factory(
            Provider<GetFiltersDelegate> filtersDelegateProvider,
            Provider<GetPromotedCategoriesDelegate> promotedCategoriesDelegateProvider,
            Provider<CategoriesUseCase> categoriesUseCaseProvider) {
        this.filtersDelegateProvider = filtersDelegateProvider;
        this.promotedCategoriesDelegateProvider = promotedCategoriesDelegateProvider;
        this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    }

    public static GetCategoriesFiltersScenario_Factory create(
        Provider<GetFiltersDelegate> provider,
        Provider<GetPromotedCategoriesDelegate> provider2,
        Provider<CategoriesUseCase> provider3) {
        return new GetCategoriesFiltersScenario_Factory(provider, provider2, provider3);
    }

    /**
     * Lets a caller build the scenario from delegates it already holds, without going through the
     * providers.
     */
    public static GetCategoriesFiltersScenario newInstance(
        GetFiltersDelegate filtersDelegate,
        GetPromotedCategoriesDelegate promotedCategoriesDelegate,
        CategoriesUseCase categoriesUseCase) {
        return new GetCategoriesFiltersScenario(filtersDelegate, promotedCategoriesDelegate,
                categoriesUseCase);
    }

    /**
     * Implementing Factory lets this class stand wherever a Provider of the scenario is expected.
     * If any of the three get() calls throws, the exception propagates and no scenario is built.
     */
    @Override
    public GetCategoriesFiltersScenario get() {
        return newInstance(
                filtersDelegateProvider.get(),
                promotedCategoriesDelegateProvider.get(),
                categoriesUseCaseProvider.get());
    }
}
