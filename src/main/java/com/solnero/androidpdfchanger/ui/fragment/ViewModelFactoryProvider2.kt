/*
 * Returns the host activity's default ViewModel factory, throwing through requireActivity when the
 * fragment is detached.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.fragment.app.Fragment

class ViewModelFactoryProvider2(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
