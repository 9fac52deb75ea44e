/*
 * Dagger factory for LogShowUseCase; each get call asks the provider for a DataModule and builds a
 * new use case.
 */
package usecases;

import dagger.internal.Factory;
import data.DataModule;
import di.Provider;

public final class LogShowUseCaseFactory implements Factory<LogShowUseCase> {
  public final Provider<DataModule> provider;

  public LogShowUseCaseFactory(Provider<DataModule> provider) {
    this.provider = provider;
  }

  @Override
  public LogShowUseCase get() {
    return newInstance(provider.get());
  }

  public static LogShowUseCaseFactory create(Provider<DataModule> provider) {
    return new LogShowUseCaseFactory(provider);
  }

  /**
   * Static, so code that already holds a DataModule can build one directly.
   */
  public static LogShowUseCase newInstance(DataModule dataModule) {
    return new LogShowUseCase(dataModule);
  }
}
