package com.solnero.androidpdfchanger.ui.fragment.picture;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

import javax.inject.Provider;

/**
 * Builds EnlargedPhotoPreviewFragment.EnlargedPhotoPreviewViewModel from the providers held below.
 */
public final class EnlargedPhotoPreviewFragment_EnlargedPhotoPreviewViewModel_AssistedFactory implements ViewModelAssistedFactory<EnlargedPhotoPreviewFragment.EnlargedPhotoPreviewViewModel> {
  private final Provider<LocalRepository> localRepository;

  public EnlargedPhotoPreviewFragment_EnlargedPhotoPreviewViewModel_AssistedFactory(Provider<LocalRepository> localRepository) {
    this.localRepository = localRepository;
  }

  @Override
  public EnlargedPhotoPreviewFragment.EnlargedPhotoPreviewViewModel create(SavedStateHandle handle) {
    return new EnlargedPhotoPreviewFragment.EnlargedPhotoPreviewViewModel(localRepository.get());
  }
}
