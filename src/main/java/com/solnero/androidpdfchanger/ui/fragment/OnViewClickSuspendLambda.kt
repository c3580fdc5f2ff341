/*
 * Calls tagPages on the IO dispatcher, then again on the main dispatcher; because each call
 * suspends until done, the two runs happen strictly in order.
 */
package com.solnero.androidpdfchanger.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainFunctionFragment.onViewClickBlock() {
    withContext(Dispatchers.IO) {
        tagPages()
    }
    withContext(Dispatchers.Main) {
        tagPages()
    }
}
