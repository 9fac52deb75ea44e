/*
 * Sets the fragment's view model factory, dialog manager and snackbar manager by direct field
 * writes, one static method per field, so these fields must be visible within this package and the
 * calls may run in any order.
 */
package com.melvorix.security.impl.presentation.phone.change;

import membersinjection.MembersInjector;

import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.uikit.components.dialog.DialogManager;

import viewmodels.ViewModelFactory;

public final class ChangePhoneNumberFragmentMembersInjector implements MembersInjector<ChangePhoneNumberFragment> {

    public static void injectFactory(ChangePhoneNumberFragment instance, ViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }

    public static void injectDialogManager(ChangePhoneNumberFragment instance, DialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }

    public static void injectSnackbarManager(ChangePhoneNumberFragment instance, SnackbarManager snackbarManager) {
        instance.snackbarManager = snackbarManager;
    }

}
