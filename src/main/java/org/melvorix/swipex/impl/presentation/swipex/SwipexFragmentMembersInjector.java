/*
 * Writes a DialogManager and a SnackbarManager into a swipex fragment's fields. The dialog manager
 * goes into the field named actionDialogManager.
 */
package org.melvorix.swipex.impl.presentation.swipex;

import ck.b_2;

import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.uikit.components.dialog.DialogManager;

public final class SwipexFragmentMembersInjector implements b_2<SwipexFragment> {
    public static void injectDialogManager(SwipexFragment swipexFragment, DialogManager dialogManager) {
        swipexFragment.actionDialogManager = dialogManager;
    }

    public static void injectSnackbarManager(SwipexFragment swipexFragment, SnackbarManager snackbarManager) {
        swipexFragment.snackbarManager = snackbarManager;
    }
}
