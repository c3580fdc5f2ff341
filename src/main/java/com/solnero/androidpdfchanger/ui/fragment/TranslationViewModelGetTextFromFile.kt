/*
 * Invokes the view model's call with true and a lambda returning block.
 */
package com.solnero.androidpdfchanger.ui.fragment

suspend fun TranslationViewModel.callGetTextFromFile(
    filePath: String,
    block: (String) -> Unit
) {
    call(true) {
        block
    }
}
