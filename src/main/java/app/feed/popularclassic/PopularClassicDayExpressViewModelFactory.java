/*
 * Exposes a DayExpressViewModelFactory_Factory through the PopularClassicDayExpressComponent
 * interface. The static create wraps a new adapter in Dagger's InstanceFactory, so the returned
 * Provider yields that same adapter every time. create(SavedStateHandle) passes the handle
 * straight to createViewModel and returns its PopularClassicDayExpressViewModel.
 */
package app.feed.popularclassic;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import org.melvorix.feed.popularclassic.dayexpress.DayExpressViewModelFactory_Factory;
import org.melvorix.feed.popularclassic.dayexpress.PopularClassicDayExpressViewModel;

public final class PopularClassicDayExpressViewModelFactory implements PopularClassicDayExpressComponent {
  public final DayExpressViewModelFactory_Factory dayExpressFactoryProvider;

  /**
   * Keeps the delegate without using it; nothing is built until create(SavedStateHandle) is
   * called.
   */
  public PopularClassicDayExpressViewModelFactory(
      DayExpressViewModelFactory_Factory dayExpressFactoryProvider) {
    this.dayExpressFactoryProvider = dayExpressFactoryProvider;
  }

  public static Provider<PopularClassicDayExpressComponent> create(
      DayExpressViewModelFactory_Factory dayExpressFactoryProvider) {
    return InstanceFactory.create(new PopularClassicDayExpressViewModelFactory(dayExpressFactoryProvider));
  }

  @Override
  public PopularClassicDayExpressViewModel create(SavedStateHandle handle) {
    return dayExpressFactoryProvider.createViewModel(handle);
  }
}
