/*
 * Returns the host activity's default ViewModel factory; requireActivity throws when the fragment
 * has no activity.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.fragment.app.Fragment

class TbsFragmentActivityFactoryLambda(
    private val fragment: Fragment
) : () -> Any {
    override fun invoke(): Any {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
