package com.solnero.androidpdfchanger.ui.viewmodel

// Requests the image code and publishes the bitmap only when the request succeeds.
suspend fun LoginViewModel.loadImageCode() {
    val value = call(block = {
        return@call userRepository.qrCode()
    })
    // On failure qrCodeSource keeps whatever value it held before.
    value.onSuccess {
        qrCodeSource.value = it
    }
}
