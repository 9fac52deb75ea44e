/*
 * Dagger factory for LogCloseUseCase; each get call asks the provider for a DataModule and builds
 * a new use case.
 */
package usecases;

import dagger.internal.Factory;
import data.DataModule;
import di.Provider;

public final class LogCloseUseCaseFactory implements Factory<LogCloseUseCase> {
  public final Provider<DataModule> provider;

  public LogCloseUseCaseFactory(Provider<DataModule> provider) {
    this.provider = provider;
  }

  @Override
  public LogCloseUseCase get() {
    return newInstance(provider.get());
  }

  public static LogCloseUseCaseFactory create(Provider<DataModule> provider) {
    return new LogCloseUseCaseFactory(provider);
  }

  /**
   * Static, so code that already holds a DataModule can build one directly.
   */
  public static LogCloseUseCase newInstance(DataModule dataModule) {
    return new LogCloseUseCase(dataModule);
  }
}
