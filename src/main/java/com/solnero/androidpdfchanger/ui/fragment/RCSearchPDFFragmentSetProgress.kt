/*
 * Callback that passes a numeric progress value to the loading dialog, truncated to an Int.
 */
package com.solnero.androidpdfchanger.ui.fragment

class RCSearchPDFFragmentSetProgress(
    private val fragment: RCSearchPDFFragment
) : kotlin.jvm.functions.Function1<Number, kotlin.Unit> {

    override fun invoke(o: Number) {
        fragment.pdfLoadingDialogLazy.value.setProgress(o.toInt())
    }
}
