package com.solnero.androidpdfchanger.pdfConverter.net.material;

import androidx.lifecycle.ViewModel;

import support.viewmodel.factory.ExceptionKey;

/**
 * Binds the assisted factory of {@link MaterialModel}.
 */
public interface MaterialModel_HiltModule {
  /**
   * Widens the factory; this compiles only while MaterialModel extends ViewModel.
   */
  ExceptionKey<? extends ViewModel> bind(MaterialModel_AssistedFactory factory);
}
