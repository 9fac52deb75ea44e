/*
 * Fills five fields of a CyberChampEventsFragment: content and header delegates, a game card
 * fragment delegate, shared game card adapter delegates and an events state delegate. Each static
 * method overwrites one field with whatever value it receives, null included. None of them reads
 * or checks another field, so they can run in any order, and calling one twice keeps only the last
 * value.
 */
package org.melvorix.cyber.section.impl.champ.presentation.events;

import injector.MembersInjector;

import org.melvorix.cyber.section.impl.champ.presentation.events.delegate.CyberChampEventsContentFragmentDelegate;
import org.melvorix.cyber.section.impl.champ.presentation.events.delegate.CyberChampHeaderFragmentDelegate;

import eventsstate.CyberChampEventsStateDelegate;

import gamecard.GameCardCommonAdapterDelegates;
import gamecard.GameCardFragmentDelegate;

public final class CyberChampEventsFragmentMembersInjector implements MembersInjector<CyberChampEventsFragment> {
    public static void injectContentDelegate(CyberChampEventsFragment fragment, CyberChampEventsContentFragmentDelegate contentDelegate) {
        fragment.contentDelegate = contentDelegate;
    }

    public static void injectHeaderDelegate(CyberChampEventsFragment fragment, CyberChampHeaderFragmentDelegate headerDelegate) {
        fragment.headerDelegate = headerDelegate;
    }

    public static void injectGameCardFragmentDelegate(CyberChampEventsFragment fragment, GameCardFragmentDelegate gameCardFragmentDelegate) {
        fragment.gameCardFragmentDelegate = gameCardFragmentDelegate;
    }

    public static void injectGameCardCommonAdapterDelegates(CyberChampEventsFragment fragment, GameCardCommonAdapterDelegates gameCardCommonAdapterDelegates) {
        fragment.gameCardCommonAdapterDelegates = gameCardCommonAdapterDelegates;
    }

    public static void injectEventsStateDelegate(CyberChampEventsFragment fragment, CyberChampEventsStateDelegate stateDelegate) {
        fragment.stateDelegate = stateDelegate;
    }
}
