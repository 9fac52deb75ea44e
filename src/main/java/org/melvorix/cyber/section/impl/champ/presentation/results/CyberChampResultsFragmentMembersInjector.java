/*
 * Sets the dependencies a CyberChampResultsFragment receives by field: its content delegate, a
 * LottieConfigurator, a SnackbarManager and the view model factory. Each method is static and
 * writes straight into a fragment field, so those fields must be reachable from this package.
 * Calling a method again simply replaces the value.
 */
package org.melvorix.cyber.section.impl.champ.presentation.results;

import androidx.lifecycle.ViewModelProvider;

import injector.MembersInjector;

import org.melvorix.cyber.section.impl.champ.presentation.results.delegate.CyberChampResultsContentFragmentDelegate;
import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

/**
 * Four direct field assignments with no null check. viewModelFactory here is typed ViewModelProvider.Factory, not
 * the factory class in this package.
 */
public final class CyberChampResultsFragmentMembersInjector implements MembersInjector<CyberChampResultsFragment> {
    public static void injectContentDelegate(CyberChampResultsFragment fragment, CyberChampResultsContentFragmentDelegate contentDelegate) {
        fragment.contentDelegate = contentDelegate;
    }

    public static void injectLottieConfigurator(CyberChampResultsFragment fragment, LottieConfigurator lottieConfigurator) {
        fragment.lottieConfigurator = lottieConfigurator;
    }

    public static void injectSnackbarManager(CyberChampResultsFragment fragment, SnackbarManager snackbarManager) {
        fragment.snackbarManager = snackbarManager;
    }

    /**
     * CyberChampResultsViewModelFactory, as shown, implements Dagger's Factory and not
     * ViewModelProvider.Factory, so it cannot be passed here as is.
     */
    public static void injectViewModelFactory(CyberChampResultsFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
