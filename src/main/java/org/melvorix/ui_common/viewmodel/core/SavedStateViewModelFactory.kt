package org.melvorix.ui_common.viewmodel.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Creates the view model through [creator], handing it the [SavedStateHandle] that [owner]'s saved
 * state registry keeps for it (the fragment's arguments are its defaults).
 */
class SavedStateViewModelFactory(
    private val creator: SavedStateViewModelCreator<*>,
    owner: SavedStateRegistryOwner
) : AbstractSavedStateViewModelFactory(owner, (owner as? Fragment)?.arguments) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        @Suppress("UNCHECKED_CAST")
        return creator.create(handle) as T
    }
}
