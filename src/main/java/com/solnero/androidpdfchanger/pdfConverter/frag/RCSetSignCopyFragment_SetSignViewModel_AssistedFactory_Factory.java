/*
 * Holds a LocalRepository provider and produces
 * RCSetSignCopyFragment_SetSignViewModel_AssistedFactory objects from it. get() delegates to the
 * static newInstance, which passes the provider on without resolving it. The static create builds
 * this holder.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag;

import javax.inject.Provider;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

public final class RCSetSignCopyFragment_SetSignViewModel_AssistedFactory_Factory implements Provider {
  private final Provider<LocalRepository> mLocalRepositoryProvider;

  public RCSetSignCopyFragment_SetSignViewModel_AssistedFactory_Factory(
      Provider<LocalRepository> mLocalRepositoryProvider) {
    this.mLocalRepositoryProvider = mLocalRepositoryProvider;
  }

  @Override
  public RCSetSignCopyFragment_SetSignViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory around the same stored provider.
    return newInstance(mLocalRepositoryProvider);
  }

  public static RCSetSignCopyFragment_SetSignViewModel_AssistedFactory_Factory create(
      Provider<LocalRepository> mLocalRepositoryProvider) {
    return new RCSetSignCopyFragment_SetSignViewModel_AssistedFactory_Factory(mLocalRepositoryProvider);
  }

  /**
   * Static path that skips the holder and wraps the given provider directly.
   */
  public static RCSetSignCopyFragment_SetSignViewModel_AssistedFactory newInstance(
      Provider<LocalRepository> mLocalRepositoryProvider) {
    return new RCSetSignCopyFragment_SetSignViewModel_AssistedFactory(mLocalRepositoryProvider);
  }
}
