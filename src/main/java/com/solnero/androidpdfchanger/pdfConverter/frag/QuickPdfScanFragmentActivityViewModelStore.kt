/*
 * Lazily returns the host activity's ViewModelStore, so view models obtained through it are scoped
 * to the activity.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class QuickPdfScanFragmentActivityViewModelStore(
    val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
