/*
 * Returns the host activity's ViewModelStore each time it is invoked; requireActivity throws if
 * the fragment is not attached.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RCSetSignCopyFragmentActivityViewModels3(
    val thisActivityViewModels: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
