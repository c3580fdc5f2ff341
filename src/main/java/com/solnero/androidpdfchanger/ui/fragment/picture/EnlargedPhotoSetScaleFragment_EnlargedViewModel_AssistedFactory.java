package com.solnero.androidpdfchanger.ui.fragment.picture;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl;

import javax.inject.Provider;

/**
 * Builds EnlargedPhotoSetScaleFragment.EnlargedViewModel from the providers held below.
 */
public final class EnlargedPhotoSetScaleFragment_EnlargedViewModel_AssistedFactory implements ViewModelAssistedFactory<EnlargedPhotoSetScaleFragment.EnlargedViewModel> {
  private final Provider<LocalRepository> localRepository;
  private final Provider<OcrRepositoryImpl> ocrRepository;

  public EnlargedPhotoSetScaleFragment_EnlargedViewModel_AssistedFactory(Provider<LocalRepository> localRepository, Provider<OcrRepositoryImpl> ocrRepository) {
    this.localRepository = localRepository;
    this.ocrRepository = ocrRepository;
  }

  @Override
  public EnlargedPhotoSetScaleFragment.EnlargedViewModel create(SavedStateHandle handle) {
    return new EnlargedPhotoSetScaleFragment.EnlargedViewModel(localRepository.get(), ocrRepository.get());
  }
}
