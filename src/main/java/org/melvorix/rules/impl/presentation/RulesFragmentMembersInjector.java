/*
 * Assigns a router, a view-model factory and a SnackbarManager directly to a RulesFragment's
 * fields through static setters; the router is of the AppRouter type that
 * RulesViewModelFactory.createViewModel takes as its argument.
 */
package org.melvorix.rules.impl.presentation;

import di.RulesComponent;

import injection.MembersInjector;

import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.snackbar.SnackbarManager;

public final class RulesFragmentMembersInjector implements MembersInjector<RulesFragment> {

    public static void injectRouter(RulesFragment rulesFragment, AppRouter appRouter) {
        rulesFragment.router = appRouter;
    }

    public static void injectViewModelFactory(RulesFragment rulesFragment, RulesComponent.RulesFactory rulesFactory) {
        rulesFragment.viewModelFactory = rulesFactory;
    }

    public static void injectSnackbarManager(RulesFragment rulesFragment, SnackbarManager snackbarManager) {
        rulesFragment.snackbarManager = snackbarManager;
    }
}
