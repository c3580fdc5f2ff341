package com.solnero.androidpdfchanger.ui.fragment;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

import javax.inject.Provider;

/**
 * Returns a new RCSearchViewModel_AssistedFactory on every get(); the repository provider is passed on.
 */
public final class RCSearchViewModel_AssistedFactory_Factory implements Provider<RCSearchViewModel_AssistedFactory> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public RCSearchViewModel_AssistedFactory_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public RCSearchViewModel_AssistedFactory get() {
    return newInstance(localRepositoryProvider);
  }

  public static RCSearchViewModel_AssistedFactory_Factory create(Provider<LocalRepository> localRepositoryProvider) {
    return new RCSearchViewModel_AssistedFactory_Factory(localRepositoryProvider);
  }

  public static RCSearchViewModel_AssistedFactory newInstance(Provider<LocalRepository> localRepositoryProvider) {
    return new RCSearchViewModel_AssistedFactory(localRepositoryProvider);
  }
}
