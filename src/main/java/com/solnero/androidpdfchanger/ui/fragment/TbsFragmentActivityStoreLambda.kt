/*
 * Returns the host activity's ViewModelStore; requireActivity throws when the fragment is not
 * attached to an activity.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.fragment.app.Fragment

class TbsFragmentActivityStoreLambda(
    private val fragment: Fragment
) : () -> Any {
    override fun invoke(): Any {
        return fragment.requireActivity().viewModelStore
    }
}
