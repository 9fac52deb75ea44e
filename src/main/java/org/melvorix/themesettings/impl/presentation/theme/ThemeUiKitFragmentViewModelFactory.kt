package org.melvorix.themesettings.impl.presentation.theme

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory as m_2
import androidx.lifecycle.ViewModelProvider as s0_2
import androidx.lifecycle.ViewModelStoreOwner as w0_2
import kotlin.Lazy as f_2

class ThemeUiKitFragmentViewModelFactory(
    private val viewModelsFragment: Fragment,
    private val ownerDelegate: f_2<w0_2>,
) : () -> s0_2.Factory {

    // Prefers the owner's default factory and falls back to the fragment's own one.
    override fun invoke(): s0_2.Factory {
        // The owner is looked up again on every invoke, and this class caches nothing.
        val owner: w0_2 = ownerDelegate.value
        // A non-m_2 owner makes the safe cast null, so it falls back instead of throwing.
        return (owner as? m_2)?.defaultViewModelProviderFactory
            ?: viewModelsFragment.defaultViewModelProviderFactory
    }
}
