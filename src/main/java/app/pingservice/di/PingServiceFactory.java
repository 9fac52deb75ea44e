/*
 * Wraps one provider of TokenPingComponentFactory. create only stores it, and each get() resolves
 * it and passes the result to newInstance, which constructs a new TokenPingComponentImpl every
 * time.
 */
package app.pingservice.di;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PingServiceFactory implements Factory<TokenPingComponentImpl> {
  public final Provider<TokenPingComponentFactory> repositoryProvider;

  public PingServiceFactory(Provider<TokenPingComponentFactory> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PingServiceFactory create(Provider<TokenPingComponentFactory> repositoryProvider) {
    return new PingServiceFactory(repositoryProvider);
  }

  public static TokenPingComponentImpl newInstance(TokenPingComponentFactory repositoryProvider) {
    return new TokenPingComponentImpl(repositoryProvider);
  }

  @Override
  public TokenPingComponentImpl get() {
    return newInstance(repositoryProvider.get());
  }
}
