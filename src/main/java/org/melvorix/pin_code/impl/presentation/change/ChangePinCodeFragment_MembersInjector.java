/*
 * Two static setters write a SnackbarManager and a ViewModelProvider.Factory into
 * ChangePinCodeFragment's fields. Each only assigns, so a later call replaces an earlier value and
 * a null argument is stored as is.
 */
package org.melvorix.pin_code.impl.presentation.change;

import androidx.lifecycle.ViewModelProvider;

import ck.b_2;

import org.melvorix.ui_common.snackbar.SnackbarManager;

public final class ChangePinCodeFragment_MembersInjector implements b_2<ChangePinCodeFragment> {
    public static void injectSnackbarManager(ChangePinCodeFragment changePinCodeFragment, SnackbarManager snackbarManager) {
        changePinCodeFragment.snackbarManager = snackbarManager;
    }

    public static void injectViewModelFactory(ChangePinCodeFragment changePinCodeFragment, ViewModelProvider.Factory viewModelFactory) {
        changePinCodeFragment.viewModelFactory = viewModelFactory;
    }
}
