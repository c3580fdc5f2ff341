/*
 * Supplies the host activity's default ViewModelProvider.Factory on each call, so view models get
 * the activity's defaults; requireActivity throws when the fragment is detached.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RCSetSignCopyFragmentActivityViewModels2(
    val thisActivityViewModels: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
