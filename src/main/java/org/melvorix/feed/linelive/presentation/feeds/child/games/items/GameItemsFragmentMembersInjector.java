/*
 * Provides three static setters that write an adapter, a Router and an ImageLoader straight into a
 * GameItemsFragment; each assigns one independent field, so they may run in any order.
 */
package org.melvorix.feed.linelive.presentation.feeds.child.games.items;

import ck.b_2;

import org.melvorix.ui_common.router.Router;

import gameadapters.GameItemsAdapter;

import gamecard.ImageLoader;

public final class GameItemsFragmentMembersInjector implements b_2<GameItemsFragment> {
    public static void injectAdapter(GameItemsFragment instance, GameItemsAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectRouter(GameItemsFragment instance, Router router) {
        instance.router = router;
    }

    public static void injectImageLoader(GameItemsFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
