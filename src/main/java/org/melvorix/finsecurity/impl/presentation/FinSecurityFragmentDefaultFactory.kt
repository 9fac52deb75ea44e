package org.melvorix.finsecurity.impl.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory as m_2
import androidx.lifecycle.ViewModelProvider as s0_2
import androidx.lifecycle.ViewModelStoreOwner as w0_2
import kotlin.Lazy as f_2

/**
 * The owner is resolved on each invoke, never at construction.
 */
class FinSecurityFragmentDefaultFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: f_2<w0_2>
) : () -> s0_2.Factory {
    // Prefers the owner's default factory, falling back to the fragment's own.
    override fun invoke(): s0_2.Factory {
        // The safe cast returns null instead of throwing, so any non-m_2 owner falls back.
        return ownerDelegate.value.let {
            (it as? m_2)?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
        }
    }

}
