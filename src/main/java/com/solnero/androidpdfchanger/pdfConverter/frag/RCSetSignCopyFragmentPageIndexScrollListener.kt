/*
 * Scroll listener that, once the page list stops moving, stores the current page position on the
 * fragment and shows it as a one-based "n/total" label.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.databinding.FragmentRcSetSignCopyBinding
class RCSetSignCopyFragmentPageIndexScrollListener(
    val thisApply: FragmentRcSetSignCopyBinding,
    val fragment: RCSetSignCopyFragment
) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only an idle state is handled, so the index and label update once per settled scroll
        // rather than on every drag or fling step.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val manager = fragment.pdfLayoutManager
            fragment.currentIndex = manager.findFirstCompletelyVisibleItemPosition()
            // When no page is fully visible, for example a page taller than the screen, the first
            // call returns -1, so fall back to the first partly visible page.
            if (fragment.currentIndex == -1) {
                fragment.currentIndex = manager.findFirstVisibleItemPosition()
            }
            // Clamps to the last index: position 7 with size 5 becomes 4 and shows "5/5"; with
            // size 0 the index becomes -1 and the label reads "0/0".
            fragment.currentIndex =
                fragment.currentIndex.coerceAtMost(fragment.setSignVm.size - 1)
            thisApply.tvPageIndex.text = "${fragment.currentIndex + 1}/${fragment.setSignVm.size}"
        }
    }
}
