/*
 * Hands PromoShopCategoriesFragment its SnackbarManager by writing the object straight into the
 * fragment's field.
 */
package org.melvorix.promo.impl.promocodes.presentation.categories;

import ck.b_2;

import org.melvorix.ui_common.snackbar.SnackbarManager;

/** Sets the injected dependencies on {@link PromoShopCategoriesFragment}. */
public final class PromoShopCategoriesFragmentInjector implements b_2<PromoShopCategoriesFragment> {
    /**
     * The fragment's snackbarManager field must stay visible within this package, because this
     * method assigns it directly.
     */
    public static void injectSnackbarManager(PromoShopCategoriesFragment promoShopCategoriesFragment, SnackbarManager snackbarManager) {
        promoShopCategoriesFragment.snackbarManager = snackbarManager;
    }
}
