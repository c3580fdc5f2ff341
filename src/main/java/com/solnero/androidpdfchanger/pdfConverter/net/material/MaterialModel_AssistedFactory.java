/*
 * Builds MaterialModel instances for the lifecycle assisted-factory interface, holding one
 * provider for the material repository and one for the local repository. Each create call pulls a
 * value from both providers and hands them to the model constructor.
 */
package com.solnero.androidpdfchanger.pdfConverter.net.material;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaterialModel_AssistedFactory implements ViewModelAssistedFactory<MaterialModel> {
  private final Provider<MaterialRepo> mMaterialRepoImpl;

  private final Provider<LocalRepository> mLocalRepository;

  public MaterialModel_AssistedFactory(Provider<MaterialRepo> materialRepoImpl,
      Provider<LocalRepository> localRepository) {
    this.mMaterialRepoImpl = materialRepoImpl;
    this.mLocalRepository = localRepository;
  }

  @Override
  public MaterialModel create(SavedStateHandle handle) {
    // Each call asks both providers again, so the providers decide whether repositories are new or
    // shared; the SavedStateHandle is not passed on to MaterialModel.
    return new MaterialModel(mMaterialRepoImpl.get(), mLocalRepository.get());
  }
}
