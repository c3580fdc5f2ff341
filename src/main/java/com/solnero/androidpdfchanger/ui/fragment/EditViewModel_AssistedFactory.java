package com.solnero.androidpdfchanger.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.solnero.androidpdfchanger.model.local.LocalRepository;

import javax.inject.Provider;

/**
 * Builds EditViewModel from the repository and Gson providers held below.
 */
public final class EditViewModel_AssistedFactory implements ViewModelAssistedFactory<EditViewModel> {
  private final Provider<LocalRepository> localRepository;

  private final Provider<Gson> gson;

  public EditViewModel_AssistedFactory(Provider<LocalRepository> localRepository,
      Provider<Gson> gson) {
    this.localRepository = localRepository;
    this.gson = gson;
  }

  @Override
  public EditViewModel create(SavedStateHandle handle) {
    return new EditViewModel(localRepository.get(), gson.get());
  }
}
