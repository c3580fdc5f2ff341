package com.solnero.androidpdfchanger.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl;

import javax.inject.Provider;

/**
 * Builds SingleImageConvertViewModel from the repository provider held below.
 */
public final class SingleImageConvertViewModel_AssistedFactory implements ViewModelAssistedFactory<SingleImageConvertViewModel> {
  private final Provider<OcrRepositoryImpl> ocrRepository;

  public SingleImageConvertViewModel_AssistedFactory(Provider<OcrRepositoryImpl> ocrRepository) {
    this.ocrRepository = ocrRepository;
  }

  @Override
  public SingleImageConvertViewModel create(SavedStateHandle handle) {
    return new SingleImageConvertViewModel(ocrRepository.get());
  }
}
