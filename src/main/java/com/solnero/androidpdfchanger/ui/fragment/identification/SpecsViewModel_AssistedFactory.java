package com.solnero.androidpdfchanger.ui.fragment.identification;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;
import com.solnero.androidpdfchanger.model.repository.IdPhotoRepository;

import javax.inject.Provider;

/**
 * Builds SpecsViewModel from the providers held below.
 */
public final class SpecsViewModel_AssistedFactory implements ViewModelAssistedFactory<SpecsViewModel> {
  private final Provider<IdPhotoRepository> idPhotoRepository;
  private final Provider<LocalRepository> localRepository;

  public SpecsViewModel_AssistedFactory(Provider<IdPhotoRepository> idPhotoRepository, Provider<LocalRepository> localRepository) {
    this.idPhotoRepository = idPhotoRepository;
    this.localRepository = localRepository;
  }

  @Override
  public SpecsViewModel create(SavedStateHandle handle) {
    return new SpecsViewModel(idPhotoRepository.get(), localRepository.get());
  }
}
