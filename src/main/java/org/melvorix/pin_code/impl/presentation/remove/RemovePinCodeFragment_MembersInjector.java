/*
 * Two static setters write a SnackbarManager and a ViewModelProvider.Factory into
 * RemovePinCodeFragment's fields. Each only assigns, so the last call wins and null is stored
 * without any check.
 */
package org.melvorix.pin_code.impl.presentation.remove;

import androidx.lifecycle.ViewModelProvider;

import ck.b_2;

import org.melvorix.ui_common.snackbar.SnackbarManager;

public final class RemovePinCodeFragment_MembersInjector implements b_2<RemovePinCodeFragment> {
    public static void injectSnackbarManager(RemovePinCodeFragment removePinCodeFragment, SnackbarManager snackbarManager) {
        removePinCodeFragment.snackbarManager = snackbarManager;
    }

    public static void injectViewModelFactory(RemovePinCodeFragment removePinCodeFragment, ViewModelProvider.Factory viewModelFactory) {
        removePinCodeFragment.viewModelFactory = viewModelFactory;
    }
}
