/*
 * Writes five collaborators straight into the SMS-code check fragment's fields: its navigation
 * router, dialog manager, captcha dialog delegate, snackbar manager and settings screen provider.
 * Each static method sets exactly one field and does nothing else, so they can run in any order,
 * and the fragment must expose these fields to this package.
 */
package com.melvorix.security.impl.presentation.phone.confirm.check;

import membersinjection.MembersInjector;

import navigation.SettingsScreenProvider;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.uikit.components.dialog.DialogManager;

import captchaui.CaptchaDialogDelegate;

public final class CheckSmsCodeFragmentMembersInjector implements MembersInjector<CheckSmsCodeFragment> {

    public static void injectRouter(CheckSmsCodeFragment instance, NavigationRouter router) {
        instance.router = router;
    }

    public static void injectDialogManager(CheckSmsCodeFragment instance, DialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }

    public static void injectCaptchaManager(CheckSmsCodeFragment instance, CaptchaDialogDelegate captchaManager) {
        instance.captchaManager = captchaManager;
    }

    public static void injectSnackbarManager(CheckSmsCodeFragment instance, SnackbarManager snackbarManager) {
        instance.snackbarManager = snackbarManager;
    }

    /**
     * Like the other methods, this overwrites any value already held in the field.
     */
    public static void injectSettingsScreenProvider(CheckSmsCodeFragment instance,
            SettingsScreenProvider settingsScreenProvider) {
        instance.settingsScreenProvider = settingsScreenProvider;
    }

}
