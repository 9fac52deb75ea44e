/*
 * Adapts a PopularClassicChampsViewModelFactory_Factory to the PopularClassicChampsComponent
 * interface. The static create wraps a new adapter in Dagger's InstanceFactory, so the returned
 * Provider hands out that one adapter on each request. The instance create(SavedStateHandle)
 * forwards the handle to createViewModel.
 */
package app.feed.popularclassic;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import org.melvorix.feed.popularclassic.champs.PopularClassicChampsViewModel;
import org.melvorix.feed.popularclassic.champs.PopularClassicChampsViewModelFactory_Factory;

public final class PopularClassicChampsViewModelFactory implements PopularClassicChampsComponent {
  public final PopularClassicChampsViewModelFactory_Factory champsFactoryProvider;

  public PopularClassicChampsViewModelFactory(
      PopularClassicChampsViewModelFactory_Factory champsFactoryProvider) {
    this.champsFactoryProvider = champsFactoryProvider;
  }

  public static Provider<PopularClassicChampsComponent> create(
      PopularClassicChampsViewModelFactory_Factory champsFactoryProvider) {
    return InstanceFactory.create(new PopularClassicChampsViewModelFactory(champsFactoryProvider));
  }

  /**
   * Shares the name create with the static method but takes a different parameter, and builds a
   * view model rather than a provider.
   */
  @Override
  public PopularClassicChampsViewModel create(SavedStateHandle handle) {
    return champsFactoryProvider.createViewModel(handle);
  }
}
