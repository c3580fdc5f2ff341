/*
 * Returns the hosting activity's default ViewModel factory whenever invoked.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {


  override fun invoke(): ViewModelProvider.Factory {
    // requireActivity throws when the fragment is not attached, so call this only while it is
    // attached.
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
