package com.solnero.androidpdfchanger.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl;

import javax.inject.Provider;

/**
 * Builds QuickTransformFragment.QuickTransformViewModel from the two repository providers held below.
 */
public final class QuickTransformFragment_QuickTransformViewModel_AssistedFactory implements ViewModelAssistedFactory<QuickTransformFragment.QuickTransformViewModel> {
  private final Provider<LocalRepository> mLocalRepository;

  private final Provider<OcrRepositoryImpl> mOcrRepository;

  public QuickTransformFragment_QuickTransformViewModel_AssistedFactory(Provider<LocalRepository> mLocalRepository,
      Provider<OcrRepositoryImpl> mOcrRepository) {
    this.mLocalRepository = mLocalRepository;
    this.mOcrRepository = mOcrRepository;
  }

  @Override
  public QuickTransformFragment.QuickTransformViewModel create(SavedStateHandle handle) {
    return new QuickTransformFragment.QuickTransformViewModel(mLocalRepository.get(), mOcrRepository.get());
  }
}
