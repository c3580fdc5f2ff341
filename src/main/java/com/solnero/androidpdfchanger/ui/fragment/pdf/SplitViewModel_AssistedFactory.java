package com.solnero.androidpdfchanger.ui.fragment.pdf;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

import javax.inject.Provider;

/**
 * Builds SplitViewModel from the repository provider held below.
 */
public final class SplitViewModel_AssistedFactory implements ViewModelAssistedFactory<SplitViewModel> {
  private final Provider<LocalRepository> localRepository;

  public SplitViewModel_AssistedFactory(Provider<LocalRepository> localRepository) {
    this.localRepository = localRepository;
  }

  @Override
  public SplitViewModel create(SavedStateHandle handle) {
    return new SplitViewModel(localRepository.get());
  }
}
