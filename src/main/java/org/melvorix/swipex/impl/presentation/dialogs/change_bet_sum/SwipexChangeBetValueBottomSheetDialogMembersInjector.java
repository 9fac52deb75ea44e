/*
 * Writes the change-bet bottom sheet dialog's two dependencies straight into its fields, one
 * static method per field. Each call overwrites the field, and nothing here checks the argument
 * for null.
 */
package org.melvorix.swipex.impl.presentation.dialogs.change_bet_sum;

import ck.b_2;

import org.melvorix.ui_common.snackbar.SnackbarManager;

public final class SwipexChangeBetValueBottomSheetDialogMembersInjector implements b_2<SwipexChangeBetValueBottomSheetDialog> {
    public static void injectSnackbarManager(SwipexChangeBetValueBottomSheetDialog swipexChangeBetValueBottomSheetDialog, SnackbarManager snackbarManager) {
        swipexChangeBetValueBottomSheetDialog.snackbarManager = snackbarManager;
    }

    public static void injectViewModelFactory(SwipexChangeBetValueBottomSheetDialog swipexChangeBetValueBottomSheetDialog, SwipexChangeBetValueViewModelFactory adapterItem) {
        swipexChangeBetValueBottomSheetDialog.viewModelFactory = adapterItem;
    }
}
