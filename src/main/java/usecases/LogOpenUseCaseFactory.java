/*
 * Dagger factory for LogOpenUseCase; each get call asks the provider for a DataModule and builds a
 * new use case.
 */
package usecases;

import dagger.internal.Factory;
import data.DataModule;
import di.Provider;

public final class LogOpenUseCaseFactory implements Factory<LogOpenUseCase> {
  public final Provider<DataModule> provider;

  public LogOpenUseCaseFactory(Provider<DataModule> provider) {
    this.provider = provider;
  }

  @Override
  public LogOpenUseCase get() {
    return newInstance(provider.get());
  }

  public static LogOpenUseCaseFactory create(Provider<DataModule> provider) {
    return new LogOpenUseCaseFactory(provider);
  }

  /**
   * Static, so code that already holds a DataModule can build one directly.
   */
  public static LogOpenUseCase newInstance(DataModule dataModule) {
    return new LogOpenUseCase(dataModule);
  }
}
