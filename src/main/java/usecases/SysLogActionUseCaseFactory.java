/*
 * Dagger factory that builds a SysLogActionUseCase from a SysLogRepositoryImpl asked of the held
 * provider.
 */
package usecases;

import dagger.internal.Factory;
import org.melvorix.analytics.data.repositories.SysLogRepositoryImpl;
import di.Provider;

public final class SysLogActionUseCaseFactory implements Factory<SysLogActionUseCase> {
  public final Provider<SysLogRepositoryImpl> provider;

  public SysLogActionUseCaseFactory(Provider<SysLogRepositoryImpl> provider) {
    this.provider = provider;
  }

  @Override
  public SysLogActionUseCase get() {
    // Asks the provider for a repository on each call, so every get returns a new use case.
    return newInstance(provider.get());
  }

  public static SysLogActionUseCaseFactory create(Provider<SysLogRepositoryImpl> provider) {
    return new SysLogActionUseCaseFactory(provider);
  }

  /**
   * Static, so code that already holds a repository can build the use case without a provider.
   */
  public static SysLogActionUseCase newInstance(SysLogRepositoryImpl sysLogRepositoryImpl) {
    return new SysLogActionUseCase(sysLogRepositoryImpl);
  }
}
