/*
 * Fills the snackbarManager and imageLoader fields of an already created CasinoProvidersFragment,
 * with each static method assigning one field directly and overwriting any earlier value.
 */
package org.melvorix.casino.category.presentation;

import imageloader.ImageLoader;

import org.melvorix.ui_common.snackbar.SnackbarManager;

public final class CasinoProvidersFragment_MembersInjector implements ck.b_2<CasinoProvidersFragment> {

    public static void injectSnackbarManager(CasinoProvidersFragment instance, SnackbarManager snackbarManager) {
        instance.snackbarManager = snackbarManager;
    }

    public static void injectImageLoader(CasinoProvidersFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
