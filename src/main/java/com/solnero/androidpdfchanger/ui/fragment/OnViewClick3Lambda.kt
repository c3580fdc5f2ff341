package com.solnero.androidpdfchanger.ui.fragment

/**
 * Wraps helper.back() as a () -> Unit so it can be passed as a callback.
 */
class OnViewClick3Lambda(private val helper: PageHelper) : () -> Unit {
    override fun invoke() {
        helper.back()
    }
}
