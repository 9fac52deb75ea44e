package com.melvorix.security.impl.presentation.password.change.input_password

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory as m_2
import androidx.lifecycle.ViewModelProvider as s0_2
import androidx.lifecycle.ViewModelStoreOwner as w0_2
import kotlin.Lazy as f_2

internal class PasswordChangeFragmentDefaultFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: f_2<w0_2>
) : () -> s0_2.Factory {

    // Uses the owner's default factory when it has one, otherwise the fragment's.
    override fun invoke(): s0_2.Factory {
        val owner = ownerDelegate.value
        // A safe cast, so an owner that is not an m_2 yields null and falls back rather than
        // throwing.
        val hasDefault = (owner as? m_2)
        val default = hasDefault?.defaultViewModelProviderFactory
        // Also reached when the owner is an m_2 but its factory is null.
        return default ?: thisViewModels.defaultViewModelProviderFactory
    }
}
