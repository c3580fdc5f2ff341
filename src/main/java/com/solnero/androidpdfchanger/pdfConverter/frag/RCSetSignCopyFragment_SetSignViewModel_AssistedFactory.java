/*
 * Creates RCSetSignCopyFragment.SetSignViewModel instances under the ViewModelAssistedFactory
 * contract, resolving LocalRepository from its provider each time one is created.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

public final class RCSetSignCopyFragment_SetSignViewModel_AssistedFactory implements ViewModelAssistedFactory<RCSetSignCopyFragment.SetSignViewModel> {
  private final Provider<LocalRepository> mLocalRepository;

  public RCSetSignCopyFragment_SetSignViewModel_AssistedFactory(
      Provider<LocalRepository> mLocalRepository) {
    this.mLocalRepository = mLocalRepository;
  }

  @Override
  public RCSetSignCopyFragment.SetSignViewModel create(SavedStateHandle handle) {
    // Calls get() on every create, so each view model receives whatever repository instance the
    // provider returns at that moment.
    return new RCSetSignCopyFragment.SetSignViewModel(mLocalRepository.get()
    );
  }
}
