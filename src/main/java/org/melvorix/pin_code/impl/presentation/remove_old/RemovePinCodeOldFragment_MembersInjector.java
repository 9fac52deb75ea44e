/*
 * Two static setters write a SnackbarManager and a ViewModelProvider.Factory into
 * RemovePinCodeOldFragment's fields. Each only assigns, so repeated calls keep the last value and
 * null is stored as given.
 */
package org.melvorix.pin_code.impl.presentation.remove_old;

import androidx.lifecycle.ViewModelProvider;

import ck.b_2;

import org.melvorix.ui_common.snackbar.SnackbarManager;

public final class RemovePinCodeOldFragment_MembersInjector implements b_2<RemovePinCodeOldFragment> {
    public static void injectSnackbarManager(RemovePinCodeOldFragment removePinCodeOldFragment, SnackbarManager snackbarManager) {
        removePinCodeOldFragment.snackbarManager = snackbarManager;
    }

    public static void injectViewModelFactory(RemovePinCodeOldFragment removePinCodeOldFragment, ViewModelProvider.Factory viewModelFactory) {
        removePinCodeOldFragment.viewModelFactory = viewModelFactory;
    }
}
