package app.dependencies.di;

import config.ConfigRepository;
import dagger.internal.Factory;
import injection.Provider;
import statistics.StatisticsApi;

/**
 * Produces a StatisticsUrlBuilder from the statistics API and the config repository. Every get()
 * resolves both providers and returns a new builder; nothing is cached.
 */
public final class ConfigFactory implements Factory<StatisticsUrlBuilder> {
  public final Provider<StatisticsApi> apiProvider;

  public final Provider<ConfigRepository> storageProvider;

  public ConfigFactory(Provider<StatisticsApi> apiProvider,
      Provider<ConfigRepository> storageProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
  }

  public static ConfigFactory create(Provider<StatisticsApi> apiProvider,
      Provider<ConfigRepository> storageProvider) {
    return new ConfigFactory(apiProvider, storageProvider);
  }

  public static StatisticsUrlBuilder newInstance(StatisticsApi api, ConfigRepository storage) {
    return new StatisticsUrlBuilder(api, storage);
  }

  @Override
  public StatisticsUrlBuilder get() {
    return newInstance(apiProvider.get(), storageProvider.get());
  }
}
