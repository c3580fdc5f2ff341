package com.solnero.androidpdfchanger.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl;

import javax.inject.Provider;

/**
 * Builds CropMoreViewModel from the repository providers held below.
 */
public final class CropMoreViewModel_AssistedFactory implements ViewModelAssistedFactory<CropMoreViewModel> {
  private final Provider<LocalRepository> localRepository;

  private final Provider<OcrRepositoryImpl> ocrRepository;

  public CropMoreViewModel_AssistedFactory(Provider<LocalRepository> localRepository,
      Provider<OcrRepositoryImpl> ocrRepository) {
    this.localRepository = localRepository;
    this.ocrRepository = ocrRepository;
  }

  @Override
  public CropMoreViewModel create(SavedStateHandle handle) {
    return new CropMoreViewModel(localRepository.get(), ocrRepository.get());
  }
}
