/*
 * Returns the host activity's default ViewModelProvider.Factory for creating activity-scoped view
 * models; requireActivity throws if the fragment is not attached.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RCSetSignNewFragmentSpecialInlinedActivityViewModels4(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
