package com.solnero.androidpdfchanger.ui.fragment

import kotlinx.coroutines.delay

// Clears the message shortly after the picture has been set up.
suspend fun OCRResultViewModel.initPicTask() {
    // Suspends for 200 ms without blocking a thread, then clears the message.
    delay(200)
    toastMessage. value = ""
}
