/*
 * Declares a binding that offers RCSetSignCopyFragment_SetSignViewModel_AssistedFactory as a
 * ViewModelAssistedFactory for a ViewModel subtype.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag;

import androidx.lifecycle.ViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public interface RCSetSignCopyFragment_SetSignViewModel_HiltModule {
  ViewModelAssistedFactory<? extends ViewModel> bind(RCSetSignCopyFragment_SetSignViewModel_AssistedFactory factory);
}
