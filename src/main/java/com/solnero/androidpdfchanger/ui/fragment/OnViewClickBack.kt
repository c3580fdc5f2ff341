package com.solnero.androidpdfchanger.ui.fragment

/**
 * Wraps helper.back() as a () -> Unit so it can be passed as a callback.
 */
class OnViewClickBack(private val helper: PageHelper) : () -> Unit {
    override fun invoke() {
        helper.back()
    }
}
