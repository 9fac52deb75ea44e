package org.melvorix.finsecurity.impl.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.b
import androidx.lifecycle.m_2
import androidx.lifecycle.s0_2
import androidx.lifecycle.w0_2
import kotlin.f_2

/**
 * The owner is resolved on each invoke, never at construction.
 */
class FinSecurityFragmentDefaultFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: f_2<w0_2>
) : () -> s0_2.b_2 {
    // Prefers the owner's default factory, falling back to the fragment's own.
    override fun invoke(): s0_2.b_2 {
        // The safe cast returns null instead of throwing, so any non-m_2 owner falls back.
        return b(ownerDelegate).let {
            (it as? m_2)?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
        }
    }

}
