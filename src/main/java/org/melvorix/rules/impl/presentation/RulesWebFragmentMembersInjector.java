/*
 * Sets three fields of a RulesWebFragment through static setters: a Lazy LottieConfigurator, a
 * SnackbarManager and a generic ViewModelFactory, unlike the InfoWeb and Rules fragments, which
 * receive component-specific factories.
 */
package org.melvorix.rules.impl.presentation;

import dagger.Lazy;
import injection.MembersInjector;

import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;
import org.melvorix.ui_common.viewmodel.core.ViewModelFactory;

public final class RulesWebFragmentMembersInjector implements MembersInjector<RulesWebFragment> {

    /**
     * Storing the Lazy defers obtaining the configurator until the fragment first calls get() on
     * it.
     */
    public static void injectLottieConfigurator(RulesWebFragment rulesWebFragment, Lazy<LottieConfigurator> provider) {
        rulesWebFragment.lottieConfigurator = provider;
    }

    public static void injectSnackbarManager(RulesWebFragment rulesWebFragment, SnackbarManager snackbarManager) {
        rulesWebFragment.snackbarManager = snackbarManager;
    }

    public static void injectViewModelFactory(RulesWebFragment rulesWebFragment, ViewModelFactory viewModelFactory) {
        rulesWebFragment.viewModelFactory = viewModelFactory;
    }
}
