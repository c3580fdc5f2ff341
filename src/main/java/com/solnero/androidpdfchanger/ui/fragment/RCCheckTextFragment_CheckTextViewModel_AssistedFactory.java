package com.solnero.androidpdfchanger.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl;

import javax.inject.Provider;

/**
 * Builds RCCheckTextFragment.CheckTextViewModel from the two repository providers held below.
 */
public final class RCCheckTextFragment_CheckTextViewModel_AssistedFactory implements ViewModelAssistedFactory<RCCheckTextFragment.CheckTextViewModel> {
  private final Provider<LocalRepository> localRepository;

  private final Provider<OcrRepositoryImpl> ocrRepository;

  public RCCheckTextFragment_CheckTextViewModel_AssistedFactory(Provider<LocalRepository> localRepository,
      Provider<OcrRepositoryImpl> ocrRepository) {
    this.localRepository = localRepository;
    this.ocrRepository = ocrRepository;
  }

  @Override
  public RCCheckTextFragment.CheckTextViewModel create(SavedStateHandle handle) {
    return new RCCheckTextFragment.CheckTextViewModel(localRepository.get(), ocrRepository.get());
  }
}
