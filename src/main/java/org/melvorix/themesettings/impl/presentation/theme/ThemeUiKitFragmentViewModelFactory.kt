package org.melvorix.themesettings.impl.presentation.theme

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ThemeUiKitFragmentViewModelFactory(
    private val viewModelsFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    // Prefers the owner's default factory and falls back to the fragment's own one.
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is looked up again on every invoke, and this class caches nothing.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        // A non-HasDefaultViewModelProviderFactory owner makes the safe cast null, so it falls back instead of throwing.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: viewModelsFragment.defaultViewModelProviderFactory
    }
}
