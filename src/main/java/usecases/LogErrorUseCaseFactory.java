/*
 * Dagger factory for LogErrorUseCase; each get call asks the provider for a DataModule and builds
 * a new use case.
 */
package usecases;

import dagger.internal.Factory;
import data.DataModule;
import di.Provider;

public final class LogErrorUseCaseFactory implements Factory<LogErrorUseCase> {
  public final Provider<DataModule> provider;

  public LogErrorUseCaseFactory(Provider<DataModule> provider) {
    this.provider = provider;
  }

  @Override
  public LogErrorUseCase get() {
    return newInstance(provider.get());
  }

  public static LogErrorUseCaseFactory create(Provider<DataModule> provider) {
    return new LogErrorUseCaseFactory(provider);
  }

  /**
   * Static, so code that already holds a DataModule can build one directly.
   */
  public static LogErrorUseCase newInstance(DataModule dataModule) {
    return new LogErrorUseCase(dataModule);
  }
}
