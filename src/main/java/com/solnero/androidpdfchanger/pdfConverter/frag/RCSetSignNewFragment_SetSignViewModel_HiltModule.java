/*
 * Exposes the SetSignViewModel assisted factory under the wider ViewModelAssistedFactory<? extends
 * ViewModel> type.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag;

import androidx.lifecycle.ViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public interface RCSetSignNewFragment_SetSignViewModel_HiltModule {
  ViewModelAssistedFactory<? extends ViewModel> bind(RCSetSignNewFragment_SetSignViewModel_AssistedFactory factory);
}
