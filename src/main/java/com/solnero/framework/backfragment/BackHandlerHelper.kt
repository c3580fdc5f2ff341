package com.solnero.framework.backfragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * 把返回键交给当前可见的 Fragment 处理（实现了 FragmentBackHandler 的）
 */
object BackHandlerHelper {

    /** True when one of the visible child fragments, topmost first, consumed the back press. */
    @JvmStatic
    fun handleBackPress(fragmentManager: FragmentManager): Boolean {
        val fragments = fragmentManager.fragments
        for (i in fragments.indices.reversed()) {
            val child = fragments[i]
            if (child.isAdded && child.isVisible && child.userVisibleHint &&
                child is FragmentBackHandler && child.onBackPressed()
            ) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun handleBackPress(fragment: Fragment): Boolean = handleBackPress(fragment.childFragmentManager)

    @JvmStatic
    fun handleBackPress(activity: FragmentActivity): Boolean = handleBackPress(activity.supportFragmentManager)
}
