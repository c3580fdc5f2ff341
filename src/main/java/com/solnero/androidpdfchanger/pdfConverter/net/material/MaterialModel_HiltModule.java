package com.solnero.androidpdfchanger.pdfConverter.net.material;

import androidx.lifecycle.ViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

/**
 * Binds the assisted factory of {@link MaterialModel}.
 */
public interface MaterialModel_HiltModule {
  /**
   * Widens the factory; this compiles only while MaterialModel extends ViewModel.
   */
  ViewModelAssistedFactory<? extends ViewModel> bind(MaterialModel_AssistedFactory factory);
}
