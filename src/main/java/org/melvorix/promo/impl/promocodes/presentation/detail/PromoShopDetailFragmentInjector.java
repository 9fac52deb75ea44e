/*
 * Hands PromoShopDetailFragment its SnackbarManager by assigning the fragment's field directly, so
 * that field must stay visible within this package.
 */
package org.melvorix.promo.impl.promocodes.presentation.detail;

import ck.b_2;

import org.melvorix.ui_common.snackbar.SnackbarManager;

/** Sets the injected dependencies on {@link PromoShopDetailFragment}. */
public final class PromoShopDetailFragmentInjector implements b_2<PromoShopDetailFragment> {
    public static void injectSnackbarManager(PromoShopDetailFragment promoShopDetailFragment, SnackbarManager snackbarManager) {
        promoShopDetailFragment.snackbarManager = snackbarManager;
    }
}
