/*
 * Hands a fragment its host activity's default ViewModel factory; requireActivity throws if the
 * fragment has no activity yet.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.fragment.app.Fragment

class ActivityDefaultFactoryProducer(val fragment: Fragment) : () -> Any {
   override fun invoke(): Any {
      val activity = fragment.requireActivity()
      return activity.defaultViewModelProviderFactory
   }

}
