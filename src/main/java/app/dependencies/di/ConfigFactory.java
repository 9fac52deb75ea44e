package app.dependencies.di;

import appconfig.ConfigRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import statisticsdata.MainStatisticRepository;

/**
 * Produces a StatisticsUrlBuilder from the statistics repository and the config repository. Every get()
 * resolves both providers and returns a new builder; nothing is cached.
 */
public final class ConfigFactory implements Factory<StatisticsUrlBuilder> {
  public final Provider<MainStatisticRepository> apiProvider;

  public final Provider<ConfigRepository> storageProvider;

  public ConfigFactory(Provider<MainStatisticRepository> apiProvider,
      Provider<ConfigRepository> storageProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
  }

  public static ConfigFactory create(Provider<MainStatisticRepository> apiProvider,
      Provider<ConfigRepository> storageProvider) {
    return new ConfigFactory(apiProvider, storageProvider);
  }

  public static StatisticsUrlBuilder newInstance(MainStatisticRepository api, ConfigRepository storage) {
    return new StatisticsUrlBuilder(api, storage);
  }

  @Override
  public StatisticsUrlBuilder get() {
    return newInstance(apiProvider.get(), storageProvider.get());
  }
}
