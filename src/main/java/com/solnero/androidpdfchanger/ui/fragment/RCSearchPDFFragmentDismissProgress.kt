/*
 * Callback that ignores its Boolean argument and dismisses the fragment's progress display each
 * time it is invoked.
 */
package com.solnero.androidpdfchanger.ui.fragment

class RCSearchPDFFragmentDismissProgress(
    private val fragment: RCSearchPDFFragment
) : kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {

    override fun invoke(o: Boolean) {
        fragment.dismissProgress()
    }
}
