/*
 * Builds the fragment's SetSignViewModel, passing it a LocalRepository taken from the provider
 * each time create is called.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

public final class RCSetSignNewFragment_SetSignViewModel_AssistedFactory implements ViewModelAssistedFactory<RCSetSignNewFragment.SetSignViewModel> {
  private final Provider<LocalRepository> mLocalRepository;

  public RCSetSignNewFragment_SetSignViewModel_AssistedFactory(
      Provider<LocalRepository> mLocalRepository) {
    this.mLocalRepository = mLocalRepository;
  }

  @Override
  public RCSetSignNewFragment.SetSignViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is accepted only to meet the interface and is not passed on, so the
    // view model gets no saved state from it.
    return new RCSetSignNewFragment.SetSignViewModel(mLocalRepository.get());
  }
}
