package com.solnero.androidpdfchanger.ui.viewmodel;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

import javax.inject.Provider;

/**
 * Returns a new RecordViewModel_AssistedFactory on every get(); the repository provider is passed on.
 */
public final class RecordViewModel_AssistedFactory_Factory implements Provider<RecordViewModel_AssistedFactory> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public RecordViewModel_AssistedFactory_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public RecordViewModel_AssistedFactory get() {
    return newInstance(localRepositoryProvider);
  }

  public static RecordViewModel_AssistedFactory_Factory create(Provider<LocalRepository> localRepositoryProvider) {
    return new RecordViewModel_AssistedFactory_Factory(localRepositoryProvider);
  }

  public static RecordViewModel_AssistedFactory newInstance(Provider<LocalRepository> localRepositoryProvider) {
    return new RecordViewModel_AssistedFactory(localRepositoryProvider);
  }
}
