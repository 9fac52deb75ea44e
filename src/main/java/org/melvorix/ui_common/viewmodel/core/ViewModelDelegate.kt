package org.melvorix.ui_common.viewmodel.core

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * A part of a view model's work kept in its own class. The view model attaches it once, handing
 * over itself (for its scope) and its saved state.
 */
abstract class ViewModelDelegate {

    protected lateinit var viewModel: ViewModel
        private set

    protected lateinit var savedStateHandle: SavedStateHandle
        private set

    open fun attach(viewModel: ViewModel, savedStateHandle: SavedStateHandle) {
        this.viewModel = viewModel
        this.savedStateHandle = savedStateHandle
    }
}
