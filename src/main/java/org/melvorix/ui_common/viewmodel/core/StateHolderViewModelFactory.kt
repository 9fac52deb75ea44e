package org.melvorix.ui_common.viewmodel.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/** Creates the holder of a screen's state from the screen's [SavedStateHandle]. */
interface StateHolderFactory<H> {
    fun createHolder(savedStateHandle: SavedStateHandle): H
}

/** Creates a view model around the holder of its screen's state. */
interface StateHolderViewModelCreator<H, VM : ViewModel> {
    fun create(stateHolder: H): VM
}

/**
 * Creates the view model through [viewModelCreator], around the state holder that [holderFactory]
 * makes from the [SavedStateHandle] that [owner]'s saved state registry keeps for it (the
 * fragment's arguments are its defaults).
 */
class StateHolderViewModelFactory<H>(
    private val viewModelCreator: StateHolderViewModelCreator<H, *>,
    private val holderFactory: StateHolderFactory<H>,
    owner: SavedStateRegistryOwner,
) : AbstractSavedStateViewModelFactory(owner, (owner as? Fragment)?.arguments) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        @Suppress("UNCHECKED_CAST")
        return viewModelCreator.create(holderFactory.createHolder(handle)) as T
    }
}
