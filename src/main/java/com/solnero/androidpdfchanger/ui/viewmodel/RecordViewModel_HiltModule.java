package com.solnero.androidpdfchanger.ui.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

/**
 * Exposes the RecordViewModel factory under the generic ViewModelAssistedFactory type (map key: the
 * view model's class name).
 */
public interface RecordViewModel_HiltModule {
  ViewModelAssistedFactory<? extends ViewModel> bind(RecordViewModel_AssistedFactory factory);
}
