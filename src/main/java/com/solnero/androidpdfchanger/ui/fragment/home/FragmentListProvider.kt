/*
 * Creates four new home-section fragment instances on every call and returns them in a mutable
 * list in fixed order.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import androidx.databinding.ViewDataBinding
import java.util.ArrayList
import com.obrodex.frame.base.BaseBindingFragment
object FragmentListProvider : () -> ArrayList<BaseBindingFragment<out ViewDataBinding>> {
    /**
     * A new list and new fragment objects are built on each invocation.
     */
    override fun invoke(): ArrayList<BaseBindingFragment<out ViewDataBinding>> = arrayListOf(
        HomeFragmentNew(),
        HomeToolsFragment(),
        HomeFilesFragment(),
        HomeProfileFragment2()
    )
}
