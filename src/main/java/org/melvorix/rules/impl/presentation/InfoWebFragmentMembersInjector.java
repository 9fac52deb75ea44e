/*
 * Writes three dependencies straight into an InfoWebFragment's fields through static setters, one
 * setter per field, with no checks on the values passed.
 */
package org.melvorix.rules.impl.presentation;

import dagger.Lazy;
import di.InfoWebComponent;

import injection.MembersInjector;

import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

public final class InfoWebFragmentMembersInjector implements MembersInjector<InfoWebFragment> {

    public static void injectViewModelFactory(InfoWebFragment infoWebFragment, InfoWebComponent.InfoWebFactory infoWebFactory) {
        infoWebFragment.viewModelFactory = infoWebFactory;
    }

    /**
     * Stores a Dagger Lazy rather than the configurator itself, so the LottieConfigurator is only
     * obtained when the fragment first calls get() on it.
     */
    public static void injectLottieConfigurator(InfoWebFragment infoWebFragment, Lazy<LottieConfigurator> provider) {
        infoWebFragment.lottieConfigurator = provider;
    }

    public static void injectSnackbarManager(InfoWebFragment infoWebFragment, SnackbarManager snackbarManager) {
        infoWebFragment.snackbarManager = snackbarManager;
    }
}
