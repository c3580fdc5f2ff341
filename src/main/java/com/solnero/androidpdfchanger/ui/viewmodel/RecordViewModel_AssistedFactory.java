package com.solnero.androidpdfchanger.ui.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

import javax.inject.Provider;

/**
 * Builds RecordViewModel from the repository provider held below.
 */
public final class RecordViewModel_AssistedFactory implements ViewModelAssistedFactory<RecordViewModel> {
  private final Provider<LocalRepository> localRepository;

  public RecordViewModel_AssistedFactory(Provider<LocalRepository> localRepository) {
    this.localRepository = localRepository;
  }

  @Override
  public RecordViewModel create(SavedStateHandle handle) {
    return new RecordViewModel(localRepository.get());
  }
}
