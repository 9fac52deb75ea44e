/*
 * Supplies WhatNewUseCase instances. get reads a WhatNewRepository from the stored provider and
 * passes it to newInstance, which wraps it in a new use case. WhatNewRepository lives in this same
 * package, so it needs no import.
 */
package org.melvorix.appupdate.impl.domain.whatnew;

import dagger.internal.Factory;

import provider.Provider;

public final class WhatNewUseCaseFactory implements Factory<WhatNewUseCase> {
  public final Provider<WhatNewRepository> dependencyProvider;

  public WhatNewUseCaseFactory(Provider<WhatNewRepository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public WhatNewUseCase get() {
    return newInstance(dependencyProvider.get());
  }

  public static WhatNewUseCaseFactory create(Provider<WhatNewRepository> dependencyProvider) {
    return new WhatNewUseCaseFactory(dependencyProvider);
  }

  public static WhatNewUseCase newInstance(WhatNewRepository dependency) {
    return new WhatNewUseCase(dependency);
  }
}
