package com.solnero.androidpdfchanger.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl;

import javax.inject.Provider;

/**
 * Builds TextTranslateViewModel from the two repository providers held below.
 */
public final class TextTranslateViewModel_AssistedFactory implements ViewModelAssistedFactory<TextTranslateViewModel> {
  private final Provider<LocalRepository> localRepository;

  private final Provider<OcrRepositoryImpl> ocrRepository;

  public TextTranslateViewModel_AssistedFactory(Provider<LocalRepository> localRepository,
      Provider<OcrRepositoryImpl> ocrRepository) {
    this.localRepository = localRepository;
    this.ocrRepository = ocrRepository;
  }

  @Override
  public TextTranslateViewModel create(SavedStateHandle handle) {
    return new TextTranslateViewModel(localRepository.get(), ocrRepository.get());
  }
}
