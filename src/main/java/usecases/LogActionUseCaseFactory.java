/*
 * Dagger factory for LogActionUseCase; each get call asks the provider for a DataModule and builds
 * a new use case.
 */
package usecases;

import dagger.internal.Factory;
import data.DataModule;
import di.Provider;

public final class LogActionUseCaseFactory implements Factory<LogActionUseCase> {
  public final Provider<DataModule> provider;

  public LogActionUseCaseFactory(Provider<DataModule> provider) {
    this.provider = provider;
  }

  @Override
  public LogActionUseCase get() {
    return newInstance(provider.get());
  }

  public static LogActionUseCaseFactory create(Provider<DataModule> provider) {
    return new LogActionUseCaseFactory(provider);
  }

  /**
   * Static, so code that already holds a DataModule can build one directly.
   */
  public static LogActionUseCase newInstance(DataModule dataModule) {
    return new LogActionUseCase(dataModule);
  }
}
