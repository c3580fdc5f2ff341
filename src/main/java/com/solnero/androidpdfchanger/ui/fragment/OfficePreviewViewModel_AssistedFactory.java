package com.solnero.androidpdfchanger.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

import javax.inject.Provider;

/**
 * Builds OfficePreviewViewModel from the repository provider held below.
 */
public final class OfficePreviewViewModel_AssistedFactory implements ViewModelAssistedFactory<OfficePreviewViewModel> {
  private final Provider<LocalRepository> localRepository;

  public OfficePreviewViewModel_AssistedFactory(Provider<LocalRepository> localRepository) {
    this.localRepository = localRepository;
  }

  @Override
  public OfficePreviewViewModel create(SavedStateHandle handle) {
    return new OfficePreviewViewModel(localRepository.get());
  }
}
