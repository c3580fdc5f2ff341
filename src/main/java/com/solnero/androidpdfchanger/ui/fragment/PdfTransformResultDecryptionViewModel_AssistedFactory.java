package com.solnero.androidpdfchanger.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl;

import javax.inject.Provider;

/**
 * Builds PdfTransformResultDecryptionViewModel from the repository provider held below.
 */
public final class PdfTransformResultDecryptionViewModel_AssistedFactory implements ViewModelAssistedFactory<PdfTransformResultDecryptionViewModel> {
  private final Provider<LocalRepository> localRepository;

  private final Provider<OcrRepositoryImpl> ocrRepository;

  public PdfTransformResultDecryptionViewModel_AssistedFactory(Provider<LocalRepository> localRepository,
      Provider<OcrRepositoryImpl> ocrRepository) {
    this.ocrRepository = ocrRepository;
    this.localRepository = localRepository;
  }

  @Override
  public PdfTransformResultDecryptionViewModel create(SavedStateHandle handle) {
    return new PdfTransformResultDecryptionViewModel(localRepository.get(), ocrRepository.get());
  }
}
