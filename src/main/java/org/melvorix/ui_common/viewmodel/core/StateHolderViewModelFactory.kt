package org.melvorix.ui_common.viewmodel.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/** Makes a screen's state holder over the [SavedStateHandle] the owner keeps for its view model. */
interface StateHolderFactory<H> {
    fun createHolder(savedStateHandle: SavedStateHandle): H
}

/** Creates a view model around its state holder. */
interface StateHolderViewModelCreator<H, VM : ViewModel> {
    fun create(stateHolder: H): VM
}

/**
 * Creates the view model through [creator] around the state holder that [holderFactory] makes
 * from [owner]'s saved state (the fragment's arguments are its defaults).
 */
class StateHolderViewModelFactory<H>(
    private val creator: StateHolderViewModelCreator<H, *>,
    private val holderFactory: StateHolderFactory<H>,
    owner: SavedStateRegistryOwner,
) : AbstractSavedStateViewModelFactory(owner, (owner as? Fragment)?.arguments) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        @Suppress("UNCHECKED_CAST")
        return creator.create(holderFactory.createHolder(handle)) as T
    }
}
