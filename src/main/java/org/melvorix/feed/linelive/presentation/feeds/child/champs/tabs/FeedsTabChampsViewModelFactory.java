/*
 * Builds FeedsTabChampsViewModel from a SavedStateHandle alone; the factory holds no state, so
 * every instance behaves identically and get simply delegates to newInstance.
 */
package org.melvorix.feed.linelive.presentation.feeds.child.champs.tabs;

import androidx.lifecycle.SavedStateHandle;

public final class FeedsTabChampsViewModelFactory {
    /**
     * Returns a fresh instance each time, but since no fields exist, any instance can serve every
     * call.
     */
    public static FeedsTabChampsViewModelFactory create() {
        return new FeedsTabChampsViewModelFactory();
    }

    public static FeedsTabChampsViewModel newInstance(SavedStateHandle savedStateHandle) {
        return new FeedsTabChampsViewModel(savedStateHandle);
    }

    public FeedsTabChampsViewModel get(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle);
    }
}
