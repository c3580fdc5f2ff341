/*
 * Handles a words-pager page selection by storing the matching words fragment, then either
 * consuming the fragment's pager-scroll flag or syncing the pictures pager.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.fragment.app.Fragment
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

class OCRResultPreViewFragmentWordsPageSelected(
    private val fragmentList: ArrayList<Fragment>,
    private val fragment: OCRResultPreViewFragment,
    private val list: ArrayList<RCOcrResultBean>
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // An index at or past the list size leaves the current words fragment unchanged.
        if (fragmentList.size > p1) {
            fragmentList[p1].let {
                if (it is RCOcrWordsFragment) {
                    fragment.currentWordsFragment = it
                }
            }
        }
        fragment.apply {
            // A set flag is cleared and skips one sync; otherwise the pictures pager is updated.
            if (pagerScrolled) {
                pagerScrolled = false
            } else {
                // For page 2 of 5, onPageChanged receives 2, vpPictures and 5.
                fragment.skipPageChange = true
                onPageChanged(p1, mDataBinding.vpPictures, fragmentList.size)
            }
        }
    }

}
