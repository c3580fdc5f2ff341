/*
 * Returns the host activity's ViewModelStore, scoping view models to the activity; requireActivity
 * throws if the fragment is detached.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RCSetSignNewFragmentSpecialInlinedActivityViewModels1(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
