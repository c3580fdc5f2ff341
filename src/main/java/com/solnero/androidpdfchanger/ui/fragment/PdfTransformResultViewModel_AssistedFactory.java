package com.solnero.androidpdfchanger.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

import javax.inject.Provider;

/**
 * Builds PdfTransformResultViewModel from the repository provider held below.
 */
public final class PdfTransformResultViewModel_AssistedFactory implements ViewModelAssistedFactory<PdfTransformResultViewModel> {
  private final Provider<LocalRepository> localRepository;

  public PdfTransformResultViewModel_AssistedFactory(Provider<LocalRepository> localRepository) {
    this.localRepository = localRepository;
  }

  @Override
  public PdfTransformResultViewModel create(SavedStateHandle handle) {
    return new PdfTransformResultViewModel(localRepository.get());
  }
}
