/*
 * Saves content to destPath by running the inner save step inside viewModel.call, passing true.
 */
package com.solnero.androidpdfchanger.ui.fragment

class SaveStr2TxtCoroutine(private val viewModel: OfficePreviewViewModel, val destPath: String, val content: String) {

    suspend operator fun invoke() {
        viewModel.call(true) { SaveStr2TxtInnerCoroutine(this@SaveStr2TxtCoroutine)() }
    }
}
