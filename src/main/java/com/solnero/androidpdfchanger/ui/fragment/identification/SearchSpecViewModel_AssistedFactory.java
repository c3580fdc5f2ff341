package com.solnero.androidpdfchanger.ui.fragment.identification;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

import javax.inject.Provider;

/**
 * Builds SearchSpecViewModel from the providers held below.
 */
public final class SearchSpecViewModel_AssistedFactory implements ViewModelAssistedFactory<SearchSpecViewModel> {
  private final Provider<LocalRepository> localRepository;

  public SearchSpecViewModel_AssistedFactory(Provider<LocalRepository> localRepository) {
    this.localRepository = localRepository;
  }

  @Override
  public SearchSpecViewModel create(SavedStateHandle handle) {
    return new SearchSpecViewModel(localRepository.get());
  }
}
