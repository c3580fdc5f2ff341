package com.solnero.androidpdfchanger.ui.fragment.identification;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.androidpdfchanger.model.local.LocalRepository;
import com.solnero.androidpdfchanger.model.repository.IdPhotoRepository;

import javax.inject.Provider;

/**
 * Builds MakeIdPhotoFragment.MakeIdPhotoViewModel from the providers held below.
 */
public final class MakeIdPhotoFragment_MakeIdPhotoViewModel_AssistedFactory implements ViewModelAssistedFactory<MakeIdPhotoFragment.MakeIdPhotoViewModel> {
  private final Provider<IdPhotoRepository> idPhotoRepository;
  private final Provider<LocalRepository> localRepository;

  public MakeIdPhotoFragment_MakeIdPhotoViewModel_AssistedFactory(Provider<IdPhotoRepository> idPhotoRepository, Provider<LocalRepository> localRepository) {
    this.idPhotoRepository = idPhotoRepository;
    this.localRepository = localRepository;
  }

  @Override
  public MakeIdPhotoFragment.MakeIdPhotoViewModel create(SavedStateHandle handle) {
    return new MakeIdPhotoFragment.MakeIdPhotoViewModel(idPhotoRepository.get(), localRepository.get());
  }
}
