/*
 * Builds FeedsTabSportsViewModel instances from a caller-supplied SavedStateHandle and values read
 * from two stored providers. Each create call reads both providers afresh.
 */
package org.melvorix.feed.linelive.presentation.feeds.child.sports.tabs;

import androidx.lifecycle.SavedStateHandle;

import coroutines.CoroutineDispatchers;

import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;

import provider.Provider;

public final class FeedsTabSportsViewModelFactory {
  public final Provider<RemoteConfigUseCase> remoteConfigUseCase;

  public final Provider<CoroutineDispatchers> coroutineDispatchers;

  /**
   * Stores the two providers without calling get(), so no lookup happens until create is called.
   */
  public FeedsTabSportsViewModelFactory(Provider<RemoteConfigUseCase> remoteConfigUseCase,
      Provider<CoroutineDispatchers> coroutineDispatchers) {
    this.remoteConfigUseCase = remoteConfigUseCase;
    this.coroutineDispatchers = coroutineDispatchers;
  }

  /**
   * The remote config provider is read before the dispatchers provider. If it throws, the second
   * provider is never asked.
   */
  public FeedsTabSportsViewModel create(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, remoteConfigUseCase.get(), coroutineDispatchers.get());
  }

  public static FeedsTabSportsViewModelFactory create(
      Provider<RemoteConfigUseCase> remoteConfigUseCase,
      Provider<CoroutineDispatchers> coroutineDispatchers) {
    return new FeedsTabSportsViewModelFactory(remoteConfigUseCase, coroutineDispatchers);
  }

  /**
   * Builds the ViewModel directly from resolved values. Its parameter order must match the
   * FeedsTabSportsViewModel constructor, because create routes through this method.
   */
  public static FeedsTabSportsViewModel newInstance(SavedStateHandle savedStateHandle,
      RemoteConfigUseCase remoteConfigUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new FeedsTabSportsViewModel(savedStateHandle, remoteConfigUseCase, coroutineDispatchers);
  }
}
