/*
 * Page-change callback that shows the current page number against the list's total.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.FragmentTbsBinding

/**
 * 页面切换时更新页码文字
 */
class TbsFragmentShowPageIndex(private val binding: FragmentTbsBinding, private val picFragmentList: ArrayList<*>,
                                   private val fragment: TbsFragment
):
    ((Int) -> Unit) {
    override fun invoke(it: Int) {
        // Positions start at 0, so position 2 with 3 items passes 3 and 3 to the string.
        binding.tvPageIndex.text = fragment.getString(R.string.pdf_index, it + 1, picFragmentList.size)
    }
}
