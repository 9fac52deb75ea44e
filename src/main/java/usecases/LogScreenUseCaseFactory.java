/*
 * Dagger factory for LogScreenUseCase; each get call asks the provider for a DataModule and builds
 * a new use case.
 */
package usecases;

import dagger.internal.Factory;
import data.DataModule;
import di.Provider;

public final class LogScreenUseCaseFactory implements Factory<LogScreenUseCase> {
  public final Provider<DataModule> provider;

  public LogScreenUseCaseFactory(Provider<DataModule> provider) {
    this.provider = provider;
  }

  @Override
  public LogScreenUseCase get() {
    return newInstance(provider.get());
  }

  public static LogScreenUseCaseFactory create(Provider<DataModule> provider) {
    return new LogScreenUseCaseFactory(provider);
  }

  /**
   * Static, so code that already holds a DataModule can build one directly.
   */
  public static LogScreenUseCase newInstance(DataModule dataModule) {
    return new LogScreenUseCase(dataModule);
  }
}
