package org.melvorix.ui_common.viewmodel.core

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Creates a view model of type [VM] that keeps its state in the given [SavedStateHandle].
 */
fun interface SavedStateViewModelCreator<VM : ViewModel> {

    fun create(savedStateHandle: SavedStateHandle): VM
}
