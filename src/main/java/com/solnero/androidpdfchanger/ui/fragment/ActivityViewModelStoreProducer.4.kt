package com.solnero.androidpdfchanger.ui.fragment

import androidx.fragment.app.Fragment

class ActivityViewModelStoreProducer(val fragment: Fragment) : () -> Any {
   override fun invoke(): Any {
      // Throws IllegalStateException when the fragment is not attached to an activity.
      val activity = fragment.requireActivity()
      return activity.viewModelStore
   }

}
