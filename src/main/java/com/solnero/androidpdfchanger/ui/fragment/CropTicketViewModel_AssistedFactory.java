package com.solnero.androidpdfchanger.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

import javax.inject.Provider;

/**
 * Builds CropTicketViewModel from the repository provider held below.
 */
public final class CropTicketViewModel_AssistedFactory implements ViewModelAssistedFactory<CropTicketViewModel> {
  private final Provider<LocalRepository> localRepository;

  public CropTicketViewModel_AssistedFactory(Provider<LocalRepository> localRepository) {
    this.localRepository = localRepository;
  }

  @Override
  public CropTicketViewModel create(SavedStateHandle handle) {
    return new CropTicketViewModel(localRepository.get());
  }
}
