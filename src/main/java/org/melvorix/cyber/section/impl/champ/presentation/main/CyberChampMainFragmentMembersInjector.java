/*
 * Fills four fields of a CyberChampMainFragment: content and header delegates, a SnackbarManager
 * and a state delegate. Each static method is a single unchecked assignment that overwrites any
 * earlier value, and no method depends on another having run first.
 */
package org.melvorix.cyber.section.impl.champ.presentation.main;

import injector.MembersInjector;

import org.melvorix.cyber.section.impl.champ.presentation.main.delegate.CyberChampContentFragmentDelegate;
import org.melvorix.cyber.section.impl.champ.presentation.main.delegate.CyberChampHeaderFragmentDelegate;
import org.melvorix.ui_common.snackbar.SnackbarManager;

import champstate.CyberChampStateDelegate;

public final class CyberChampMainFragmentMembersInjector implements MembersInjector<CyberChampMainFragment> {
    public static void injectContentDelegate(CyberChampMainFragment fragment, CyberChampContentFragmentDelegate contentDelegate) {
        fragment.contentDelegate = contentDelegate;
    }

    public static void injectHeaderDelegate(CyberChampMainFragment fragment, CyberChampHeaderFragmentDelegate headerDelegate) {
        fragment.headerDelegate = headerDelegate;
    }

    /**
     * A new manager replaces the fragment's reference; nothing here releases or closes the old
     * one.
     */
    public static void injectSnackbarManager(CyberChampMainFragment fragment, SnackbarManager snackbarManager) {
        fragment.snackbarManager = snackbarManager;
    }

    public static void injectStateDelegate(CyberChampMainFragment fragment, CyberChampStateDelegate stateDelegate) {
        fragment.stateDelegate = stateDelegate;
    }
}
