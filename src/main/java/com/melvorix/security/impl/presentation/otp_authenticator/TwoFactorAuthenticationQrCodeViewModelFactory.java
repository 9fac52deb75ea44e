/*
 * Supplies TwoFactorAuthenticationQrCodeViewModel instances through the Factory interface. get()
 * resolves the secret string and the ResourceManager from their providers and passes them to
 * newInstance, which calls the constructor. Unlike the other factories here, it takes no
 * SavedStateHandle, and every get() call builds a new ViewModel.
 */
package com.melvorix.security.impl.presentation.otp_authenticator;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.ResourceManager;

public final class TwoFactorAuthenticationQrCodeViewModelFactory implements Factory<TwoFactorAuthenticationQrCodeViewModel> {
  public final Provider<String> secret;

  public final Provider<ResourceManager> crashLogger;

  public TwoFactorAuthenticationQrCodeViewModelFactory(Provider<String> secret,
      Provider<ResourceManager> crashLogger) {
    this.secret = secret;
    this.crashLogger = crashLogger;
  }

  public static TwoFactorAuthenticationQrCodeViewModelFactory create(Provider<String> secret,
      Provider<ResourceManager> crashLogger) {
    return new TwoFactorAuthenticationQrCodeViewModelFactory(secret, crashLogger);
  }

  public static TwoFactorAuthenticationQrCodeViewModel newInstance(String secret,
      ResourceManager crashLogger) {
    return new TwoFactorAuthenticationQrCodeViewModel(secret, crashLogger);
  }

  @Override
  public TwoFactorAuthenticationQrCodeViewModel get() {
    return newInstance(secret.get(), crashLogger.get());
  }
}
