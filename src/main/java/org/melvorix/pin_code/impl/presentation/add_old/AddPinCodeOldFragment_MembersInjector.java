/*
 * Static setters that each write one collaborator into a field of AddPinCodeOldFragment. Each call
 * only assigns the value it is given, with no null check, so calling a setter again replaces the
 * earlier value. The setters do not depend on each other, so the order of calls does not change
 * the result.
 */
package org.melvorix.pin_code.impl.presentation.add_old;

import androidx.lifecycle.ViewModelProvider;

import ck.b_2;

import config.Config;

import org.melvorix.ui_common.router.ScreenRouter;
import org.melvorix.uikit.components.dialog.DialogManager;

public final class AddPinCodeOldFragment_MembersInjector implements b_2<AddPinCodeOldFragment> {
    public static void injectConfig(AddPinCodeOldFragment addPinCodeOldFragment, Config config) {
        addPinCodeOldFragment.config = config;
    }

    public static void injectDialogManager(AddPinCodeOldFragment addPinCodeOldFragment, DialogManager dialogManager) {
        addPinCodeOldFragment.dialogManager = dialogManager;
    }

    public static void injectRouter(AddPinCodeOldFragment addPinCodeOldFragment, ScreenRouter router) {
        addPinCodeOldFragment.router = router;
    }

    /**
     * The factory stored here is the one the fragment gets for building its view models; passing
     * null leaves the field null.
     */
    public static void injectViewModelFactory(AddPinCodeOldFragment addPinCodeOldFragment, ViewModelProvider.Factory viewModelFactory) {
        addPinCodeOldFragment.viewModelFactory = viewModelFactory;
    }
}
