package com.solnero.androidpdfchanger.ui.fragment;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

/**
 * Builds CreateSignViewModel from the repository provider alone. The SavedStateHandle given to
 * create is not used.
 */
public final class RCCreateSignFragment_CreateSignViewModel_AssistedFactory implements ViewModelAssistedFactory<RCCreateSignFragment.CreateSignViewModel> {
  private final Provider<LocalRepository> mLocalRepository;

  public RCCreateSignFragment_CreateSignViewModel_AssistedFactory(
      Provider<LocalRepository> mLocalRepository) {
    this.mLocalRepository = mLocalRepository;
  }

  @Override
  public RCCreateSignFragment.CreateSignViewModel create(SavedStateHandle handle) {
    return new RCCreateSignFragment.CreateSignViewModel(mLocalRepository.get());
  }
}
