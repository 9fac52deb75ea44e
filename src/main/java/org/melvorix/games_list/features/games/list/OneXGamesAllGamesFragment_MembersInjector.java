/*
 * Writes each of four dependencies straight into a field of an OneXGamesAllGamesFragment: an
 * ImageManager, a OneXGameFragmentDelegate, a OneXGamesComponent.AllGamesFactory and a
 * SnackbarManager. The methods are static and independent, so they can run in any order, and each
 * overwrites its field without a null check.
 */
package org.melvorix.games_list.features.games.list;

import component.OneXGamesComponent;

import images.ImageManager;

import injector.MembersInjector;

import org.melvorix.games_list.features.games.delegate.OneXGameFragmentDelegate;
import org.melvorix.ui_common.snackbar.SnackbarManager;

public final class OneXGamesAllGamesFragment_MembersInjector implements MembersInjector<OneXGamesAllGamesFragment> {

    public static void injectImageManager(OneXGamesAllGamesFragment fragment, ImageManager imageManager) {
        fragment.imageManager = imageManager;
    }

    public static void injectDelegate(OneXGamesAllGamesFragment fragment, OneXGameFragmentDelegate delegate) {
        fragment.delegate = delegate;
    }

    public static void injectFactory(OneXGamesAllGamesFragment fragment, OneXGamesComponent.AllGamesFactory factory) {
        fragment.factory = factory;
    }

    public static void injectSnackbarManager(OneXGamesAllGamesFragment fragment, SnackbarManager snackbarManager) {
        fragment.snackbarManager = snackbarManager;
    }
}
