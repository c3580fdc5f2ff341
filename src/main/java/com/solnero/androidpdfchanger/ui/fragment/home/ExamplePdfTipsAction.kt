package com.solnero.androidpdfchanger.ui.fragment.home

// No-op callback for the example PDF tips dialog.
object ExamplePdfTipsAction : () -> Unit {
    /**
     * Lets this object be passed wherever a () -> Unit is expected.
     */
    override fun invoke() {
        perform()
    }

    fun perform() { }
}
