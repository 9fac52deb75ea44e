/*
 * Builds a GameStatisticsProvider from a service use case, a StatisticsUrlBuilder and a theme use
 * case. create only stores the three providers, and get() resolves all three on each call and
 * passes them to newInstance. newInstance constructs a new object each time, so nothing is cached.
 */
package app.dependencies.di;

import dagger.internal.Factory;
import settings.GetServiceUseCase;
import settings.GetThemeUseCase;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<GameStatisticsProvider> {
  public final Provider<GetServiceUseCase> repositoryProvider;

  public final Provider<StatisticsUrlBuilder> configProvider;

  public final Provider<GetThemeUseCase> dataProvider;

  public PresenterFactory(Provider<GetServiceUseCase> repositoryProvider,
      Provider<StatisticsUrlBuilder> configProvider, Provider<GetThemeUseCase> dataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.dataProvider = dataProvider;
  }

  public static PresenterFactory create(Provider<GetServiceUseCase> repositoryProvider,
      Provider<StatisticsUrlBuilder> configProvider, Provider<GetThemeUseCase> dataProvider) {
    return new PresenterFactory(repositoryProvider, configProvider, dataProvider);
  }

  public static GameStatisticsProvider newInstance(GetServiceUseCase repository,
      StatisticsUrlBuilder config, GetThemeUseCase dataSources) {
    return new GameStatisticsProvider(repository, config, dataSources);
  }

  @Override
  public GameStatisticsProvider get() {
    // Arguments are evaluated left to right, so if repositoryProvider.get() throws, the other two
    // providers are never called.
    return newInstance(repositoryProvider.get(), configProvider.get(), dataProvider.get());
  }
}
