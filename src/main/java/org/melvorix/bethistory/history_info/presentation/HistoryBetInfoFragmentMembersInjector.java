/*
 * Sets five dependencies on an already created HistoryBetInfoFragment, with one static method per
 * field, each assigning that field directly. The methods are independent and can run in any order.
 * None checks its argument, so a null is stored as is.
 */
package org.melvorix.bethistory.history_info.presentation;

import injector.MembersInjector;

import resources.ResourceManager;

import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;
import org.melvorix.uikit.components.dialog.DialogManager;

import buttons.ButtonSettings;

public final class HistoryBetInfoFragmentMembersInjector implements MembersInjector<HistoryBetInfoFragment> {
    public static void injectButtonSettings(HistoryBetInfoFragment instance, ButtonSettings buttonSettings) {
        instance.buttonSettings = buttonSettings;
    }

    public static void injectDialogManager(HistoryBetInfoFragment instance, DialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }

    public static void injectLottieConfigurator(HistoryBetInfoFragment instance, LottieConfigurator lottieConfigurator) {
        instance.lottieConfigurator = lottieConfigurator;
    }

    /**
     * Assigns to the fragment's resourceManager field. That field must be visible to this package
     * for the direct assignment to compile.
     */
    public static void injectScreenRouter(HistoryBetInfoFragment instance, ResourceManager screenRouter) {
        instance.resourceManager = screenRouter;
    }

    public static void injectSnackbarManager(HistoryBetInfoFragment instance, SnackbarManager snackbarManager) {
        instance.snackbarManager = snackbarManager;
    }
}
