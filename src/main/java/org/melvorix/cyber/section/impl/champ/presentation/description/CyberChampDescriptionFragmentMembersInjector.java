/*
 * Writes a ViewModelProvider.Factory straight into the viewModelFactory field of a
 * CyberChampDescriptionFragment through one static method, so that field must be reachable from
 * this package.
 */
package org.melvorix.cyber.section.impl.champ.presentation.description;

import androidx.lifecycle.ViewModelProvider;

import injector.MembersInjector;

public final class CyberChampDescriptionFragmentMembersInjector implements MembersInjector<CyberChampDescriptionFragment> {
    public static void injectViewModelFactory(CyberChampDescriptionFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
