package com.solnero.androidpdfchanger.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

import javax.inject.Provider;

/**
 * Builds Pdf2ImagePreviewViewModel from the repository provider held below.
 */
public final class Pdf2ImagePreviewViewModel_AssistedFactory implements ViewModelAssistedFactory<Pdf2ImagePreviewViewModel> {
  private final Provider<LocalRepository> localRepository;

  public Pdf2ImagePreviewViewModel_AssistedFactory(Provider<LocalRepository> localRepository) {
    this.localRepository = localRepository;
  }

  @Override
  public Pdf2ImagePreviewViewModel create(SavedStateHandle handle) {
    return new Pdf2ImagePreviewViewModel(localRepository.get());
  }
}
