/*
 * Stores the given OneXGamesComponent.FilterFactory in the fragment's factory field, overwriting
 * any earlier value, with no null check.
 */
package org.melvorix.games_list.features.games.filter;

import component.OneXGamesComponent;

import injector.MembersInjector;

public final class OneXGamesFilterFragment_MembersInjector implements MembersInjector<OneXGamesFilterFragment> {

    public static void injectFactory(OneXGamesFilterFragment fragment, OneXGamesComponent.FilterFactory factory) {
        fragment.factory = factory;
    }
}
