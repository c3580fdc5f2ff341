package com.solnero.androidpdfchanger.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

import javax.inject.Provider;

/**
 * Builds RCV550PuzzleFragment.V550PuzzleViewModel from the repository provider held below.
 */
public final class RCV550PuzzleFragment_V550PuzzleViewModel_AssistedFactory implements ViewModelAssistedFactory<RCV550PuzzleFragment.V550PuzzleViewModel> {
  private final Provider<LocalRepository> localRepository;

  public RCV550PuzzleFragment_V550PuzzleViewModel_AssistedFactory(Provider<LocalRepository> localRepository) {
    this.localRepository = localRepository;
  }

  @Override
  public RCV550PuzzleFragment.V550PuzzleViewModel create(SavedStateHandle handle) {
    return new RCV550PuzzleFragment.V550PuzzleViewModel(localRepository.get());
  }
}
