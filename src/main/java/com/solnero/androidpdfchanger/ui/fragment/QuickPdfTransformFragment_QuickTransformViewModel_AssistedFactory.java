package com.solnero.androidpdfchanger.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl;

import javax.inject.Provider;

/**
 * Builds QuickPdfTransformFragment.QuickTransformViewModel from the two repository providers held below.
 */
public final class QuickPdfTransformFragment_QuickTransformViewModel_AssistedFactory implements ViewModelAssistedFactory<QuickPdfTransformFragment.QuickTransformViewModel> {
  private final Provider<LocalRepository> mLocalRepository;

  private final Provider<OcrRepositoryImpl> mOcrRepository;

  public QuickPdfTransformFragment_QuickTransformViewModel_AssistedFactory(Provider<LocalRepository> mLocalRepository,
      Provider<OcrRepositoryImpl> mOcrRepository) {
    this.mLocalRepository = mLocalRepository;
    this.mOcrRepository = mOcrRepository;
  }

  @Override
  public QuickPdfTransformFragment.QuickTransformViewModel create(SavedStateHandle handle) {
    return new QuickPdfTransformFragment.QuickTransformViewModel(mLocalRepository.get(), mOcrRepository.get());
  }
}
