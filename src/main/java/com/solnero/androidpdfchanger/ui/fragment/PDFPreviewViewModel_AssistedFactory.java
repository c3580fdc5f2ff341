package com.solnero.androidpdfchanger.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl;

import javax.inject.Provider;

/**
 * Builds PDFPreviewViewModel from the repository providers held below.
 */
public final class PDFPreviewViewModel_AssistedFactory implements ViewModelAssistedFactory<PDFPreviewViewModel> {
  private final Provider<LocalRepository> localRepository;

  private final Provider<OcrRepositoryImpl> ocrRepository;

  public PDFPreviewViewModel_AssistedFactory(Provider<LocalRepository> localRepository,
      Provider<OcrRepositoryImpl> ocrRepository) {
    this.localRepository = localRepository;
    this.ocrRepository = ocrRepository;
  }

  @Override
  public PDFPreviewViewModel create(SavedStateHandle handle) {
    return new PDFPreviewViewModel(localRepository.get(), ocrRepository.get());
  }
}
