/*
 * Provides MaterialModel_AssistedFactory instances from the provider of the material repository
 * and the provider of the local repository. The static create method wraps those providers, and
 * get passes them through newInstance to a new factory. Only the providers are passed along, so no
 * repository is fetched until that factory builds a model.
 */
package com.solnero.androidpdfchanger.pdfConverter.net.material;

import javax.inject.Provider;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

@SuppressWarnings("deprecation")
public final class MaterialModel_AssistedFactory_Factory implements Provider<MaterialModel_AssistedFactory> {
  private final Provider<MaterialRepo> mMaterialRepoImplProvider;

  private final Provider<LocalRepository> mLocalRepositoryProvider;

  public MaterialModel_AssistedFactory_Factory(Provider<MaterialRepo> materialRepoImplProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.mMaterialRepoImplProvider = materialRepoImplProvider;
    this.mLocalRepositoryProvider = localRepositoryProvider;
  }

  /**
   * Keeps the two providers for later; it does not call them here.
   */
  public static MaterialModel_AssistedFactory_Factory create(
      Provider<MaterialRepo> materialRepoImplProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new MaterialModel_AssistedFactory_Factory(materialRepoImplProvider, localRepositoryProvider);
  }

  @Override
  public MaterialModel_AssistedFactory get() {
    // Each get returns a fresh factory, but every one shares the same two provider objects.
    return newInstance(mMaterialRepoImplProvider, mLocalRepositoryProvider);
  }

  /**
   * A static entry point that builds the factory directly from providers, without an instance of
   * this class.
   */
  public static MaterialModel_AssistedFactory newInstance(
      Provider<MaterialRepo> materialRepoImplProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new MaterialModel_AssistedFactory(materialRepoImplProvider, localRepositoryProvider);
  }
}
