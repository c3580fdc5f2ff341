/*
 * Extends PdfScanViewModel to run call inside viewModelScope, which cancels it when the view model
 * is cleared.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun PdfScanViewModel.getOtherAppLocalFiles() {
    viewModelScope.launch {
        call {
        }
    }
}
