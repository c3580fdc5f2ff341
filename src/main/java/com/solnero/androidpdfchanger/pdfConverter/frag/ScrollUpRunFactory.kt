/*
 * Creates a runnable that scrolls the fragment's recycler view by 15 pixels vertically and then
 * posts itself again after 10 ms.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

class ScrollUpRunFactory(private val fragment: RCSetSignCopyFragment) : kotlin.Function0<Runnable> {
    override fun invoke(): Runnable {
        return object : Runnable {
            override fun run() {
                fragment.mDataBinding.recyclerView.scrollBy(0, 15)
                // The runnable reposts itself with no end condition, so only removing it from the
                // handler stops it.
                fragment.mScrollHandler.postDelayed(this, 10)
            }
        }
    }
}
