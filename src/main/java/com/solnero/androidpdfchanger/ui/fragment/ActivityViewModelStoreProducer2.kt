/*
 * Hands out the host activity's ViewModelStore, so ViewModels obtained through it are shared at
 * activity scope.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.fragment.app.Fragment

class ActivityViewModelStoreProducer2(val fragment: Fragment) : () -> Any {
   override fun invoke(): Any {
      return fragment.requireActivity().viewModelStore
   }

}
