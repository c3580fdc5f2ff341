/*
 * Declares a binding that exposes PdfScanViewModel_AssistedFactory as a ViewModelAssistedFactory
 * for some ViewModel subtype.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag;

import androidx.lifecycle.ViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public interface PdfScanViewModel_HiltModule {
  ViewModelAssistedFactory<? extends ViewModel> bind(PdfScanViewModel_AssistedFactory factory);
}
