package com.solnero.androidpdfchanger.ui.fragment

/**
 * Suspending extension on SearchPDFViewModel, so callers must invoke it from a coroutine.
 */
suspend fun SearchPDFViewModel.getOtherAppLocalFiles() {
    call {
    }
}
