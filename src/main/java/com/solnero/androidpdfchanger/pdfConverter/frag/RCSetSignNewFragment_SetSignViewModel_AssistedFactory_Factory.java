/*
 * Supplies RCSetSignNewFragment_SetSignViewModel_AssistedFactory instances to the injection graph.
 * get, create and newInstance all pass the LocalRepository provider through without resolving it,
 * so the repository is fetched only when the assisted factory builds a view model.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag;

import javax.inject.Provider;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

public final class RCSetSignNewFragment_SetSignViewModel_AssistedFactory_Factory implements Provider<RCSetSignNewFragment_SetSignViewModel_AssistedFactory> {
  private final Provider<LocalRepository> mLocalRepositoryProvider;

  public RCSetSignNewFragment_SetSignViewModel_AssistedFactory_Factory(
      Provider<LocalRepository> mLocalRepositoryProvider) {
    this.mLocalRepositoryProvider = mLocalRepositoryProvider;
  }

  @Override
  public RCSetSignNewFragment_SetSignViewModel_AssistedFactory get() {
    // Each call to get builds a new assisted factory, because nothing is cached here.
    return newInstance(mLocalRepositoryProvider);
  }

  public static RCSetSignNewFragment_SetSignViewModel_AssistedFactory_Factory create(
      Provider<LocalRepository> mLocalRepositoryProvider) {
    return new RCSetSignNewFragment_SetSignViewModel_AssistedFactory_Factory(mLocalRepositoryProvider);
  }

  public static RCSetSignNewFragment_SetSignViewModel_AssistedFactory newInstance(
      Provider<LocalRepository> mLocalRepositoryProvider) {
    return new RCSetSignNewFragment_SetSignViewModel_AssistedFactory(mLocalRepositoryProvider);
  }
}
