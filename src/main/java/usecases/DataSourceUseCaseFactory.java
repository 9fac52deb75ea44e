/*
 * Dagger factory that builds a DataSourceUseCase from a DataSourceModule asked of the held
 * provider.
 */
package usecases;

import dagger.internal.Factory;
import data.DataSourceModule;
import di.Provider;

public final class DataSourceUseCaseFactory implements Factory<DataSourceUseCase> {
  public final Provider<DataSourceModule> provider;

  public DataSourceUseCaseFactory(Provider<DataSourceModule> provider) {
    this.provider = provider;
  }

  @Override
  public DataSourceUseCase get() {
    // Asks the provider for a module on each call and builds a new use case from it.
    return newInstance(provider.get());
  }

  public static DataSourceUseCaseFactory create(Provider<DataSourceModule> provider) {
    return new DataSourceUseCaseFactory(provider);
  }

  /**
   * Static, so callers that already hold a module can skip the provider.
   */
  public static DataSourceUseCase newInstance(DataSourceModule dataSourceModule) {
    return new DataSourceUseCase(dataSourceModule);
  }
}
