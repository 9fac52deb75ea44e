/*
 * Creates CyberCalendarDisciplinesDialogViewModel objects from eight stored providers plus a
 * SavedStateHandle passed in by the caller. The constructor, or the static create with the same
 * argument order, only stores the providers. createViewModel reads one value from each provider
 * and forwards them, with the handle first, to newInstance, which calls the view model
 * constructor. The class has no no-argument get(), so the handle can only reach the view model
 * through createViewModel.
 */
package org.melvorix.cyber.section.impl.calendar.presentation.container.discipline;

import androidx.lifecycle.SavedStateHandle;

import coroutines.CoroutineDispatchers;

import cyber.DisciplineSelectionManager;
import cyber.ResourceManager;

import javax.inject.Provider;

import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarDisciplinesUseCase;
import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarMonthsUseCase;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

public final class CyberCalendarDisciplinesDialogViewModelFactory {
    public final Provider<ResourceManager> resourceManagerProvider;
    public final Provider<GetCyberCalendarMonthsUseCase> getMonthsUseCaseProvider;
    public final Provider<DisciplineSelectionManager> disciplineSelectionManagerProvider;
    public final Provider<GetCyberCalendarDisciplinesUseCase> getDisciplinesUseCaseProvider;
    public final Provider<LottieConfigurator> lottieConfiguratorProvider;
    public final Provider<CoroutineDispatchers> dispatchersProvider;
    /**
     * Qualified by package because the cyber ResourceManager is already imported under the simple
     * name. The two are separate types, so each provider can only fill its own constructor slot.
     */
    public final Provider<resources.ResourceManager> uiResourceManagerProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;

    public CyberCalendarDisciplinesDialogViewModelFactory(Provider<ResourceManager> resourceManagerProvider, Provider<GetCyberCalendarMonthsUseCase> getMonthsUseCaseProvider, Provider<DisciplineSelectionManager> disciplineSelectionManagerProvider, Provider<GetCyberCalendarDisciplinesUseCase> getDisciplinesUseCaseProvider, Provider<LottieConfigurator> lottieConfiguratorProvider, Provider<CoroutineDispatchers> dispatchersProvider, Provider<resources.ResourceManager> uiResourceManagerProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.resourceManagerProvider = resourceManagerProvider;
        this.getMonthsUseCaseProvider = getMonthsUseCaseProvider;
        this.disciplineSelectionManagerProvider = disciplineSelectionManagerProvider;
        this.getDisciplinesUseCaseProvider = getDisciplinesUseCaseProvider;
        this.lottieConfiguratorProvider = lottieConfiguratorProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.uiResourceManagerProvider = uiResourceManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static CyberCalendarDisciplinesDialogViewModelFactory create(Provider<ResourceManager> resourceManagerProvider, Provider<GetCyberCalendarMonthsUseCase> getMonthsUseCaseProvider, Provider<DisciplineSelectionManager> disciplineSelectionManagerProvider, Provider<GetCyberCalendarDisciplinesUseCase> getDisciplinesUseCaseProvider, Provider<LottieConfigurator> lottieConfiguratorProvider, Provider<CoroutineDispatchers> dispatchersProvider, Provider<resources.ResourceManager> uiResourceManagerProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new CyberCalendarDisciplinesDialogViewModelFactory(resourceManagerProvider, getMonthsUseCaseProvider, disciplineSelectionManagerProvider, getDisciplinesUseCaseProvider, lottieConfiguratorProvider, dispatchersProvider, uiResourceManagerProvider, errorHandlerProvider);
    }

    /**
     * Passes every argument to the view model constructor in the same position, with the handle
     * first. Callers that already hold the dependencies can use it without building a factory.
     */
    public static CyberCalendarDisciplinesDialogViewModel newInstance(SavedStateHandle savedStateHandle, ResourceManager resourceManager, GetCyberCalendarMonthsUseCase getCyberCalendarMonthsUseCase, DisciplineSelectionManager disciplineSelectionManager, GetCyberCalendarDisciplinesUseCase getCyberCalendarDisciplinesUseCase, LottieConfigurator lottieConfigurator, CoroutineDispatchers coroutineDispatchers, resources.ResourceManager uiResourceManager, ErrorHandler errorHandler) {
        return new CyberCalendarDisciplinesDialogViewModel(savedStateHandle, resourceManager, getCyberCalendarMonthsUseCase, disciplineSelectionManager, getCyberCalendarDisciplinesUseCase, lottieConfigurator, coroutineDispatchers, uiResourceManager, errorHandler);
    }

    public CyberCalendarDisciplinesDialogViewModel createViewModel(SavedStateHandle savedStateHandle) {
        // The handle is forwarded as given and is neither read nor checked here. The eight
        // providers are read in field order, which matches positions two to nine of newInstance.
        // Each call queries them again, so two view models share a dependency only if its provider
        // returns the same object.
        return newInstance(savedStateHandle, this.resourceManagerProvider.get(), this.getMonthsUseCaseProvider.get(), this.disciplineSelectionManagerProvider.get(), this.getDisciplinesUseCaseProvider.get(), this.lottieConfiguratorProvider.get(), this.dispatchersProvider.get(), this.uiResourceManagerProvider.get(), this.errorHandlerProvider.get());
    }
}
