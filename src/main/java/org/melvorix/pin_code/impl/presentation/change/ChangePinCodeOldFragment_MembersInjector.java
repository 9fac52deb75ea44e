/*
 * Two static setters write a SnackbarManager and a ViewModelProvider.Factory into
 * ChangePinCodeOldFragment's fields. Each setter only assigns, with no checks, so repeated calls
 * keep the last value and null is stored unchanged.
 */
package org.melvorix.pin_code.impl.presentation.change;

import androidx.lifecycle.ViewModelProvider;

import ck.b_2;

import org.melvorix.ui_common.snackbar.SnackbarManager;

public final class ChangePinCodeOldFragment_MembersInjector implements b_2<ChangePinCodeOldFragment> {
    public static void injectSnackbarManager(ChangePinCodeOldFragment changePinCodeOldFragment, SnackbarManager snackbarManager) {
        changePinCodeOldFragment.snackbarManager = snackbarManager;
    }

    public static void injectViewModelFactory(ChangePinCodeOldFragment changePinCodeOldFragment, ViewModelProvider.Factory viewModelFactory) {
        changePinCodeOldFragment.viewModelFactory = viewModelFactory;
    }
}
