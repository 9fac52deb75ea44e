/*
 * Dagger factory for LogClickUseCase; each get call asks the provider for a DataModule and builds
 * a new use case.
 */
package usecases;

import dagger.internal.Factory;
import data.DataModule;
import di.Provider;

public final class LogClickUseCaseFactory implements Factory<LogClickUseCase> {
  public final Provider<DataModule> provider;

  public LogClickUseCaseFactory(Provider<DataModule> provider) {
    this.provider = provider;
  }

  @Override
  public LogClickUseCase get() {
    return newInstance(provider.get());
  }

  public static LogClickUseCaseFactory create(Provider<DataModule> provider) {
    return new LogClickUseCaseFactory(provider);
  }

  /**
   * Static, so code that already holds a DataModule can build one directly.
   */
  public static LogClickUseCase newInstance(DataModule dataModule) {
    return new LogClickUseCase(dataModule);
  }
}
