/*
 * Builds CyberChampDescriptionViewModel instances for Dagger from three providers: a stream use
 * case, coroutine dispatchers and an error handler. create only wraps the providers in a new
 * factory. get pulls one value from each provider on every call and hands them to newInstance,
 * which calls the view model constructor in that same argument order. Because get asks the
 * providers again each time, whether two view models share a dependency is decided by how each
 * provider is bound, not by this class.
 */
package org.melvorix.cyber.section.impl.champ.presentation.description;

import org.melvorix.cyber.section.impl.champ.domain.usecase.GetCyberChampDescriptionStreamUseCase;
import org.melvorix.ui_common.utils.ErrorHandler;

import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CyberChampDescriptionViewModelFactory implements Factory<CyberChampDescriptionViewModel> {
    public final Provider<GetCyberChampDescriptionStreamUseCase> useCaseProvider;
    public final Provider<CoroutineDispatchers> dependencyProvider;
    /**
     * Supplies the ErrorHandler that get passes as the third and last constructor argument.
     */
    public final Provider<ErrorHandler> resourceManagerProvider;

    public CyberChampDescriptionViewModelFactory(Provider<GetCyberChampDescriptionStreamUseCase> useCaseProvider, Provider<CoroutineDispatchers> dependencyProvider, Provider<ErrorHandler> resourceManagerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.dependencyProvider = dependencyProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static CyberChampDescriptionViewModelFactory create(Provider<GetCyberChampDescriptionStreamUseCase> useCaseProvider, Provider<CoroutineDispatchers> dependencyProvider, Provider<ErrorHandler> resourceManagerProvider) {
        return new CyberChampDescriptionViewModelFactory(useCaseProvider, dependencyProvider, resourceManagerProvider);
    }

    public static CyberChampDescriptionViewModel newInstance(GetCyberChampDescriptionStreamUseCase getCyberChampDescriptionStreamUseCase, CoroutineDispatchers coroutineDispatchers, ErrorHandler errorHandler) {
        return new CyberChampDescriptionViewModel(getCyberChampDescriptionStreamUseCase, coroutineDispatchers, errorHandler);
    }

    @Override
    public CyberChampDescriptionViewModel get() {
        return newInstance(this.useCaseProvider.get(), this.dependencyProvider.get(), this.resourceManagerProvider.get());
    }
}
