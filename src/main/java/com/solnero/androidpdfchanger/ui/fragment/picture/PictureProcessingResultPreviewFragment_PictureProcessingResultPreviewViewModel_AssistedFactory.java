package com.solnero.androidpdfchanger.ui.fragment.picture;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl;

import javax.inject.Provider;

/**
 * Builds PictureProcessingResultPreviewFragment.PictureProcessingResultPreviewViewModel from the providers held below.
 */
public final class PictureProcessingResultPreviewFragment_PictureProcessingResultPreviewViewModel_AssistedFactory implements ViewModelAssistedFactory<PictureProcessingResultPreviewFragment.PictureProcessingResultPreviewViewModel> {
  private final Provider<LocalRepository> localRepository;
  private final Provider<OcrRepositoryImpl> ocrRepository;

  public PictureProcessingResultPreviewFragment_PictureProcessingResultPreviewViewModel_AssistedFactory(Provider<LocalRepository> localRepository, Provider<OcrRepositoryImpl> ocrRepository) {
    this.localRepository = localRepository;
    this.ocrRepository = ocrRepository;
  }

  @Override
  public PictureProcessingResultPreviewFragment.PictureProcessingResultPreviewViewModel create(SavedStateHandle handle) {
    return new PictureProcessingResultPreviewFragment.PictureProcessingResultPreviewViewModel(localRepository.get(), ocrRepository.get());
  }
}
