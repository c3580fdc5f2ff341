/*
 * Returns the hosting activity's ViewModelStore on each call, so ViewModels are scoped to that
 * activity rather than the fragment.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {


  override fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}
