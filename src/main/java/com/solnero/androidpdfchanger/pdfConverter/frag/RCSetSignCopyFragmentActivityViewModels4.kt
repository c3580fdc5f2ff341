/*
 * Returns the host activity's default ViewModelProvider.Factory each time it is invoked;
 * requireActivity throws when the fragment is not attached to an activity.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RCSetSignCopyFragmentActivityViewModels4(
    val thisActivityViewModels: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
