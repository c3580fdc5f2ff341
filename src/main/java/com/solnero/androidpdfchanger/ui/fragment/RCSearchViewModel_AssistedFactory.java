package com.solnero.androidpdfchanger.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

import javax.inject.Provider;

/**
 * Builds RCSearchViewModel from the repository provider held below.
 */
public final class RCSearchViewModel_AssistedFactory implements ViewModelAssistedFactory<RCSearchViewModel> {
  private final Provider<LocalRepository> localRepository;

  public RCSearchViewModel_AssistedFactory(Provider<LocalRepository> localRepository) {
    this.localRepository = localRepository;
  }

  @Override
  public RCSearchViewModel create(SavedStateHandle handle) {
    return new RCSearchViewModel(localRepository.get());
  }
}
