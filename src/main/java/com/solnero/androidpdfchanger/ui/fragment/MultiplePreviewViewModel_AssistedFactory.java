package com.solnero.androidpdfchanger.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl;

import javax.inject.Provider;

/**
 * Builds MultiplePreviewViewModel from the repository providers held below.
 */
public final class MultiplePreviewViewModel_AssistedFactory implements ViewModelAssistedFactory<MultiplePreviewViewModel> {
  private final Provider<LocalRepository> localRepository;

  private final Provider<OcrRepositoryImpl> ocrRepository;

  public MultiplePreviewViewModel_AssistedFactory(Provider<LocalRepository> localRepository,
      Provider<OcrRepositoryImpl> ocrRepository) {
    this.localRepository = localRepository;
    this.ocrRepository = ocrRepository;
  }

  @Override
  public MultiplePreviewViewModel create(SavedStateHandle handle) {
    return new MultiplePreviewViewModel(localRepository.get(), ocrRepository.get());
  }
}
