/*
 * Writes a dialog manager, a snackbar manager and an app navigator into a SetNewPasswordFragment's
 * fields through static setters. Each setter assigns its field directly, with no null check, and
 * replaces any earlier value.
 */
package com.melvorix.security.impl.presentation.password.restore.set_new_pass;

import ck.b_2;

import navigation.AppNavigator;

import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.uikit.components.dialog.DialogManager;

/**
 * Declares b_2 for SetNewPasswordFragment, yet its body holds only static methods.
 */
public final class SetNewPasswordFragmentMembersInjector implements b_2<SetNewPasswordFragment> {

    public static void injectDialogManager(SetNewPasswordFragment fragment, DialogManager dialogManager) {
        fragment.dialogManager = dialogManager;
    }

    public static void injectSnackbarManager(SetNewPasswordFragment fragment, SnackbarManager snackbarManager) {
        fragment.snackbarManager = snackbarManager;
    }

    public static void injectAppNavigator(SetNewPasswordFragment fragment, AppNavigator appNavigator) {
        fragment.appNavigator = appNavigator;
    }
}
