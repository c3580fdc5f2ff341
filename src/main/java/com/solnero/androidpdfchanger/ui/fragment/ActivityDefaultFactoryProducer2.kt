/*
 * Same as the first producer: returns the attached activity's default ViewModel factory, so
 * ViewModels are created at activity level.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.fragment.app.Fragment

class ActivityDefaultFactoryProducer2(val fragment: Fragment) : () -> Any {
   override fun invoke(): Any {
      val activity = fragment.requireActivity()
      return activity.defaultViewModelProviderFactory
   }

}
