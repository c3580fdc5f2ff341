package com.solnero.androidpdfchanger.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Pages of a fixed set of fragments; only the page on screen is resumed. */
class MyFragPageAdapter(
    fm: FragmentManager,
    private val fragments: Array<out Fragment?>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    constructor(fm: FragmentManager, fragments: List<Fragment>) : this(fm, fragments.toTypedArray())

    override fun getItem(position: Int): Fragment = fragments[position]!!

    override fun getCount(): Int = fragments.size
}
