/*
 * Sets one lock flag on both the words pager and the pictures pager, so each call leaves the two
 * in step.
 */
package com.solnero.androidpdfchanger.ui.fragment

class OCRResultPreViewFragmentPagerLock  (private val fragment: OCRResultPreViewFragment):
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        p1.apply {
            fragment.mDataBinding.vpWords.setLocked(this)
            fragment.mDataBinding.vpPictures.setLocked(this)
        }
    }

}
