package com.solnero.androidpdfchanger.pdfConverter.net.material;

import di.Inject.InstanceProvider;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

@SuppressWarnings("deprecation")
public final class MaterialModel_AssistedFactory_Factory implements InstanceProvider {
  private final InstanceProvider<MaterialRepo> mMaterialRepoImplProvider;

  private final InstanceProvider<LocalRepository> mLocalRepositoryProvider;

  public MaterialModel_AssistedFactory_Factory(InstanceProvider<MaterialRepo> materialRepoImplProvider,
      InstanceProvider<LocalRepository> localRepositoryProvider) {
    this.mMaterialRepoImplProvider = materialRepoImplProvider;
    this.mLocalRepositoryProvider = localRepositoryProvider;
  }

  public static MaterialModel_AssistedFactory_Factory create(
      InstanceProvider<MaterialRepo> materialRepoImplProvider,
      InstanceProvider<LocalRepository> localRepositoryProvider) {
    return new MaterialModel_AssistedFactory_Factory(materialRepoImplProvider, localRepositoryProvider);
  }

  @Override
  public MaterialModel_AssistedFactory get() {
    // Every call builds a new factory, and it passes the providers on unresolved, so no repository
    // is fetched here.
    return newInstance(mMaterialRepoImplProvider, mLocalRepositoryProvider);
  }

  /**
   * Builds the factory from providers without needing an instance of this class.
   */
  public static MaterialModel_AssistedFactory newInstance(
      InstanceProvider<MaterialRepo> materialRepoImplProvider,
      InstanceProvider<LocalRepository> localRepositoryProvider) {
    return new MaterialModel_AssistedFactory(materialRepoImplProvider, localRepositoryProvider);
  }
}
