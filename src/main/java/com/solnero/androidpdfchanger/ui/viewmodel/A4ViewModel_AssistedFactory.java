package com.solnero.androidpdfchanger.ui.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

import javax.inject.Provider;

/**
 * Builds A4ViewModel from the repository provider held below.
 */
public final class A4ViewModel_AssistedFactory implements ViewModelAssistedFactory<A4ViewModel> {
  private final Provider<LocalRepository> localRepository;

  public A4ViewModel_AssistedFactory(Provider<LocalRepository> localRepository) {
    this.localRepository = localRepository;
  }

  @Override
  public A4ViewModel create(SavedStateHandle handle) {
    return new A4ViewModel(localRepository.get());
  }
}
