package com.melvorix.security.impl.presentation.password.change.input_password

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class PasswordChangeFragmentDefaultFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    // Uses the owner's default factory when it has one, otherwise the fragment's.
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // A safe cast, so an owner that is not a HasDefaultViewModelProviderFactory yields null and falls back rather than
        // throwing.
        val hasDefault = (owner as? HasDefaultViewModelProviderFactory)
        val default = hasDefault?.defaultViewModelProviderFactory
        // Also reached when the owner is a HasDefaultViewModelProviderFactory but its factory is null.
        return default ?: thisViewModels.defaultViewModelProviderFactory
    }
}
