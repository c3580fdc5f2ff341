package com.solnero.androidpdfchanger.ui.fragment.scancount;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl;

import javax.inject.Provider;

/**
 * Builds ImageCountViewModel from the providers held below.
 */
public final class ImageCountViewModel_AssistedFactory implements ViewModelAssistedFactory<ImageCountViewModel> {
  private final Provider<LocalRepository> localRepository;
  private final Provider<OcrRepositoryImpl> ocrRepository;

  public ImageCountViewModel_AssistedFactory(Provider<LocalRepository> localRepository, Provider<OcrRepositoryImpl> ocrRepository) {
    this.localRepository = localRepository;
    this.ocrRepository = ocrRepository;
  }

  @Override
  public ImageCountViewModel create(SavedStateHandle handle) {
    return new ImageCountViewModel(localRepository.get(), ocrRepository.get());
  }
}
