/*
 * Acts as a no-argument producer of ViewModelProvider.Factory, resolving the store owner lazily
 * only when a factory is requested.
 */
package org.melvorix.casino.providers.presentation.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/** Uses the owner's default factory when it has one, otherwise the fragment's. */
class ProvidersListFragmentDefaultFactoryLambda(
  private val thisViewModels: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // The owner is resolved here, on first invoke, not when this object is constructed.
    val owner = ownerDelegate.value
    val defaultProducer =
      (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    if (defaultProducer != null) return defaultProducer
    // Reached when the owner is not a HasDefaultViewModelProviderFactory, or when its factory is
    // null.
    return thisViewModels.defaultViewModelProviderFactory
  }
}
