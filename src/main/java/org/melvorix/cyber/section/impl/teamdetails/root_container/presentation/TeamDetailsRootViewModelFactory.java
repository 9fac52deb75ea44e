/*
 * Builds TeamDetailsMainViewModel objects, which need a SavedStateHandle as well as three injected
 * values. Unlike the other factories here, it implements no Factory interface and has no get().
 * The caller passes the handle to createViewModel, which reads the three providers at that moment
 * and hands everything to newInstance.
 */
package org.melvorix.cyber.section.impl.teamdetails.root_container.presentation;

import androidx.lifecycle.SavedStateHandle;

import dispatchers.DispatcherProvider;
import javax.inject.Provider;

import org.melvorix.cyber.section.api.teamdetails.presentation.TeamDetailsParams;
import org.melvorix.ui_common.router.AppRouter;

public final class TeamDetailsRootViewModelFactory {
  private final Provider<TeamDetailsParams> paramsProvider;

  private final Provider<AppRouter> routerProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public TeamDetailsRootViewModelFactory(Provider<TeamDetailsParams> paramsProvider,
      Provider<AppRouter> routerProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.paramsProvider = paramsProvider;
    this.routerProvider = routerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Each call makes a new view model. The handle is passed straight through and is not kept, so
   * every call needs the handle for its own view model.
   */
  public TeamDetailsMainViewModel createViewModel(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, paramsProvider.get(), routerProvider.get(), dispatchersProvider.get());
  }

  public static TeamDetailsRootViewModelFactory create(
      Provider<TeamDetailsParams> paramsProvider, Provider<AppRouter> routerProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new TeamDetailsRootViewModelFactory(paramsProvider, routerProvider, dispatchersProvider);
  }

  public static TeamDetailsMainViewModel newInstance(SavedStateHandle savedStateHandle,
      TeamDetailsParams params, AppRouter router, DispatcherProvider dispatchers) {
    return new TeamDetailsMainViewModel(savedStateHandle, params, router, dispatchers);
  }
}
