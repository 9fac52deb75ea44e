/*
 * Dagger factory for LogStartUseCase; each get call asks the provider for a DataModule and builds
 * a new use case.
 */
package usecases;

import dagger.internal.Factory;
import data.DataModule;
import di.Provider;

public final class LogStartUseCaseFactory implements Factory<LogStartUseCase> {
  public final Provider<DataModule> provider;

  public LogStartUseCaseFactory(Provider<DataModule> provider) {
    this.provider = provider;
  }

  @Override
  public LogStartUseCase get() {
    return newInstance(provider.get());
  }

  public static LogStartUseCaseFactory create(Provider<DataModule> provider) {
    return new LogStartUseCaseFactory(provider);
  }

  /**
   * Static, so code that already holds a DataModule can build one directly.
   */
  public static LogStartUseCase newInstance(DataModule dataModule) {
    return new LogStartUseCase(dataModule);
  }
}
