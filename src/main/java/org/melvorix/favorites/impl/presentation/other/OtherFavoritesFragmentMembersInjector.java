/*
 * Sets four fields of an OtherFavoritesFragment from outside it, one static method per field, each
 * a plain assignment with no checks, so a null argument is stored as is and the calls can run in
 * any order.
 */
package org.melvorix.favorites.impl.presentation.other;

import ck.b_2;

import adapter.AdapterItem;

import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.uikit.components.dialog.DialogManager;

import gamecard.AppSettings;

public final class OtherFavoritesFragmentMembersInjector implements b_2<OtherFavoritesFragment> {
    public static void injectDialogManager(OtherFavoritesFragment instance, DialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }

    public static void injectAppSettings(OtherFavoritesFragment instance, AppSettings appSettings) {
        instance.appSettings = appSettings;
    }

    public static void injectSnackbarManager(OtherFavoritesFragment instance, SnackbarManager snackbarManager) {
        instance.snackbarManager = snackbarManager;
    }

    /**
     * The parameter type is AdapterItem even though the method and target field are named
     * imageLoader, so the fragment's imageLoader field must accept an AdapterItem.
     */
    public static void injectImageLoader(OtherFavoritesFragment instance, AdapterItem imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
