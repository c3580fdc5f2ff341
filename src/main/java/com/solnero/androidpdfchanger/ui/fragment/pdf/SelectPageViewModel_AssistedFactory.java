package com.solnero.androidpdfchanger.ui.fragment.pdf;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

import javax.inject.Provider;

/**
 * Builds SelectPageViewModel from the repository provider held below.
 */
public final class SelectPageViewModel_AssistedFactory implements ViewModelAssistedFactory<SelectPageViewModel> {
  private final Provider<LocalRepository> localRepository;

  public SelectPageViewModel_AssistedFactory(Provider<LocalRepository> localRepository) {
    this.localRepository = localRepository;
  }

  @Override
  public SelectPageViewModel create(SavedStateHandle handle) {
    return new SelectPageViewModel(localRepository.get());
  }
}
