/*
 * Dagger factory that builds a SysLogEventUseCase from a SysLogRepositoryImpl asked of the held
 * provider.
 */
package usecases;

import dagger.internal.Factory;
import org.melvorix.analytics.data.repositories.SysLogRepositoryImpl;
import di.Provider;

public final class SysLogEventUseCaseFactory implements Factory<SysLogEventUseCase> {
  public final Provider<SysLogRepositoryImpl> provider;

  public SysLogEventUseCaseFactory(Provider<SysLogRepositoryImpl> provider) {
    this.provider = provider;
  }

  @Override
  public SysLogEventUseCase get() {
    // Asks the provider for a repository on each call, so every get returns a new use case.
    return newInstance(provider.get());
  }

  public static SysLogEventUseCaseFactory create(Provider<SysLogRepositoryImpl> provider) {
    return new SysLogEventUseCaseFactory(provider);
  }

  /**
   * Static, so code that already holds a repository can build the use case without a provider.
   */
  public static SysLogEventUseCase newInstance(SysLogRepositoryImpl sysLogRepositoryImpl) {
    return new SysLogEventUseCase(sysLogRepositoryImpl);
  }
}
