/*
 * Scroll listener that stores the new vertical offset on the fragment, recomputes the current page
 * index with getDataIndex and rewrites the tvPageIndex label only when that index differs from the
 * previous one.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.pdfConverter.widget.LockableNestedScrollView
import com.solnero.androidpdfchanger.databinding.FragmentSetSignNewBinding
class RCSetSignNewFragmentPageIndexScrollListener(
    private val binding: FragmentSetSignNewBinding,
    private val fragment: RCSetSignNewFragment
) : LockableNestedScrollView.OnScrollChangedListener {
    override fun onScrollChanged(
        scrollView: LockableNestedScrollView?,
        x: Int,
        y: Int,
        oldx: Int,
        oldy: Int
    ) {
        fragment.mmRvScrollY = y
        fragment.currentIndex = fragment.getDataIndex()
        if (fragment.oldCurrentIndex != fragment.currentIndex) {
            // Keep the shown page within the page count
            if (fragment.currentIndex >= fragment.setSignVm.size) {
                // With a size of 4, an index of 4 or more becomes 3 and the label reads "4/4";
                // with an empty list the index becomes -1 and it reads "0/0".
                fragment.currentIndex = fragment.setSignVm.size - 1;
            }
            binding.tvPageIndex.text =
                """${fragment.currentIndex + 1}/${fragment.setSignVm.size}"""
        }

        // Saving the index after every event lets the next event compare against it, so the label
        // changes once per page change.
        fragment.oldCurrentIndex = fragment.currentIndex
    }
}
