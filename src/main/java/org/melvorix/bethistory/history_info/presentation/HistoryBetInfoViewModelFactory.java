/*
 * Builds HistoryBetInfoViewModel objects by combining a SavedStateHandle given at call time with
 * three delegates (header info, menu and navigation) drawn from providers. It does not implement
 * Factory and has no no-argument get, so the caller must pass the handle to newViewModel. create
 * wraps the providers, newViewModel resolves them, and newInstance calls the view-model
 * constructor.
 */
package org.melvorix.bethistory.history_info.presentation;

import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

import org.melvorix.bethistory.history.presentation.menu.HistoryMenuViewModelDelegate;
import org.melvorix.bethistory.history_info.presentation.delegates.HistoryHeaderInfoViewModelDelegate;
import org.melvorix.bethistory.history_info.presentation.delegates.HistoryNavigationViewModelDelegate;

public final class HistoryBetInfoViewModelFactory {
    public final Provider<HistoryHeaderInfoViewModelDelegate> headerDelegateProvider;
    public final Provider<HistoryMenuViewModelDelegate> menuDelegateProvider;
    public final Provider<HistoryNavigationViewModelDelegate> navigationDelegateProvider;

    public HistoryBetInfoViewModelFactory(Provider<HistoryHeaderInfoViewModelDelegate> provider, Provider<HistoryMenuViewModelDelegate> provider2, Provider<HistoryNavigationViewModelDelegate> provider3) {
        this.headerDelegateProvider = provider;
        this.menuDelegateProvider = provider2;
        this.navigationDelegateProvider = provider3;
    }

    /**
     * Each call resolves all three delegate providers. Two view models share a delegate only if
     * its provider is scoped to return the same object.
     */
    public HistoryBetInfoViewModel newViewModel(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle, this.headerDelegateProvider.get(), this.menuDelegateProvider.get(), this.navigationDelegateProvider.get());
    }

    public static HistoryBetInfoViewModelFactory create(Provider<HistoryHeaderInfoViewModelDelegate> provider, Provider<HistoryMenuViewModelDelegate> provider2, Provider<HistoryNavigationViewModelDelegate> provider3) {
        return new HistoryBetInfoViewModelFactory(provider, provider2, provider3);
    }

    /**
     * Takes the handle first, then the header, menu and navigation delegates, matching the
     * view-model constructor.
     */
    public static HistoryBetInfoViewModel newInstance(SavedStateHandle savedStateHandle, HistoryHeaderInfoViewModelDelegate historyHeaderInfoViewModelDelegate, HistoryMenuViewModelDelegate historyMenuViewModelDelegate, HistoryNavigationViewModelDelegate historyNavigationViewModelDelegate) {
        return new HistoryBetInfoViewModel(savedStateHandle, historyHeaderInfoViewModelDelegate, historyMenuViewModelDelegate, historyNavigationViewModelDelegate);
    }
}
