/*
 * Dagger factory for LogSelectUseCase; each get call asks the provider for a DataModule and builds
 * a new use case.
 */
package usecases;

import dagger.internal.Factory;
import data.DataModule;
import di.Provider;

public final class LogSelectUseCaseFactory implements Factory<LogSelectUseCase> {
  public final Provider<DataModule> provider;

  public LogSelectUseCaseFactory(Provider<DataModule> provider) {
    this.provider = provider;
  }

  @Override
  public LogSelectUseCase get() {
    return newInstance(provider.get());
  }

  public static LogSelectUseCaseFactory create(Provider<DataModule> provider) {
    return new LogSelectUseCaseFactory(provider);
  }

  /**
   * Static, so code that already holds a DataModule can build one directly.
   */
  public static LogSelectUseCase newInstance(DataModule dataModule) {
    return new LogSelectUseCase(dataModule);
  }
}
