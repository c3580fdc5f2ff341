/*
 * Returns the host activity's ViewModelStore, sharing view models at activity scope; throws when
 * detached.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.fragment.app.Fragment

class ViewModelStoreProvider1(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any {
        return fragment.requireActivity().viewModelStore
    }

}
