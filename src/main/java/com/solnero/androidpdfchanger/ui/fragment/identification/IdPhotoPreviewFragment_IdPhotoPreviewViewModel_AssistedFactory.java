package com.solnero.androidpdfchanger.ui.fragment.identification;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

import javax.inject.Provider;

/**
 * Builds IdPhotoPreviewFragment.IdPhotoPreviewViewModel from the providers held below.
 */
public final class IdPhotoPreviewFragment_IdPhotoPreviewViewModel_AssistedFactory implements ViewModelAssistedFactory<IdPhotoPreviewFragment.IdPhotoPreviewViewModel> {
  private final Provider<LocalRepository> localRepository;

  public IdPhotoPreviewFragment_IdPhotoPreviewViewModel_AssistedFactory(Provider<LocalRepository> localRepository) {
    this.localRepository = localRepository;
  }

  @Override
  public IdPhotoPreviewFragment.IdPhotoPreviewViewModel create(SavedStateHandle handle) {
    return new IdPhotoPreviewFragment.IdPhotoPreviewViewModel(localRepository.get());
  }
}
