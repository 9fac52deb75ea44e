package org.melvorix.ui_common.viewmodel.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

/**
 * The fragment's view model, made on first use by the creator that [creator] gives, over the saved
 * state the fragment keeps for it (its arguments as defaults).
 */
inline fun <reified VM : ViewModel> Fragment.savedStateViewModels(
    noinline creator: () -> SavedStateViewModelCreator<VM>,
): Lazy<VM> = viewModels { SavedStateViewModelFactory(creator(), this) }
