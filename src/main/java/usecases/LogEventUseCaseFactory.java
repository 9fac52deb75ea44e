/*
 * Dagger factory for LogEventUseCase; each get call asks the provider for a DataModule and builds
 * a new use case.
 */
package usecases;

import dagger.internal.Factory;
import data.DataModule;
import di.Provider;

public final class LogEventUseCaseFactory implements Factory<LogEventUseCase> {
  public final Provider<DataModule> provider;

  public LogEventUseCaseFactory(Provider<DataModule> provider) {
    this.provider = provider;
  }

  @Override
  public LogEventUseCase get() {
    return newInstance(provider.get());
  }

  public static LogEventUseCaseFactory create(Provider<DataModule> provider) {
    return new LogEventUseCaseFactory(provider);
  }

  /**
   * Static, so code that already holds a DataModule can build one directly.
   */
  public static LogEventUseCase newInstance(DataModule dataModule) {
    return new LogEventUseCase(dataModule);
  }
}
