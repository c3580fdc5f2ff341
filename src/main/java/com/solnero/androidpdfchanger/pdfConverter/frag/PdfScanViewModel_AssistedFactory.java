/*
 * Supplies PdfScanViewModel instances to a ViewModel factory, keeping the two repository providers
 * passed in by the injector.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl;
import com.solnero.androidpdfchanger.model.local.LocalRepository;

public final class PdfScanViewModel_AssistedFactory implements ViewModelAssistedFactory<PdfScanViewModel> {
  private final Provider<LocalRepository> localRepository;

  private final Provider<OcrRepositoryImpl> ocrRepository;

  public PdfScanViewModel_AssistedFactory(Provider<LocalRepository> localRepository,
      Provider<OcrRepositoryImpl> ocrRepository) {
    this.localRepository = localRepository;
    this.ocrRepository = ocrRepository;
  }

  @Override
  public PdfScanViewModel create(SavedStateHandle handle) {
    // Calls get on each provider at every create, so the view model receives whatever instance
    // each provider returns at that moment.
    return new PdfScanViewModel(localRepository.get(), ocrRepository.get());
  }
}
