package com.solnero.androidpdfchanger.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

/**
 * Exposes the RCSearchViewModel factory under the generic ViewModelAssistedFactory type (map key: the
 * view model's class name).
 */
public interface RCSearchViewModel_HiltModule {
  ViewModelAssistedFactory<? extends ViewModel> bind(RCSearchViewModel_AssistedFactory factory);
}
