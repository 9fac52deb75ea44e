/*
 * Hands PromoCodeListFragment a DialogManager and a SnackbarManager by writing each one straight
 * into its own fragment field. The two setters touch different fields, so neither depends on the
 * other being called first.
 */
package org.melvorix.promo.impl.promocodes.presentation.list.fragment;

import ck.b_2;

import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.uikit.components.dialog.DialogManager;

/** Sets the injected dependencies on {@link PromoCodeListFragment}. */
public final class PromoCodeListFragmentInjector implements b_2<PromoCodeListFragment> {
    /**
     * Sets the fragment's dialogManager field, which must stay visible within this package for
     * this assignment to compile.
     */
    public static void injectDialogHelper(PromoCodeListFragment promoCodeListFragment, DialogManager dialogManager) {
        promoCodeListFragment.dialogManager = dialogManager;
    }

    public static void injectSnackbarManager(PromoCodeListFragment promoCodeListFragment, SnackbarManager snackbarManager) {
        promoCodeListFragment.snackbarManager = snackbarManager;
    }
}
