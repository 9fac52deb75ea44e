/*
 * Writes a dialog manager, a screen router, a phone input formatter and a snackbar manager into a
 * BindPhoneNumberFragment's fields, one static setter per field. The setters do no checks and
 * impose no order, and each one overwrites any earlier value.
 */
package com.melvorix.security.impl.presentation.phone.bind;

import ck.b_2;

import formatting.PhoneInputFormatter;

import org.melvorix.ui_common.router.ScreenRouter;
import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.uikit.components.dialog.DialogManager;

/**
 * Declares b_2 for BindPhoneNumberFragment, yet holds only static methods.
 */
public final class BindPhoneNumberFragmentMembersInjector implements b_2<BindPhoneNumberFragment> {

    public static void injectDialogManager(BindPhoneNumberFragment fragment, DialogManager dialogManager) {
        fragment.dialogManager = dialogManager;
    }

    public static void injectRouter(BindPhoneNumberFragment fragment, ScreenRouter router) {
        fragment.router = router;
    }

    public static void injectPhoneFormatter(BindPhoneNumberFragment fragment, PhoneInputFormatter phoneFormatter) {
        fragment.phoneFormatter = phoneFormatter;
    }

    public static void injectSnackbarManager(BindPhoneNumberFragment fragment, SnackbarManager snackbarManager) {
        fragment.snackbarManager = snackbarManager;
    }
}
