/*
 * Adds a suspend helper that has the main view model fetch the watermark path through its call
 * wrapper.
 */
package com.solnero.androidpdfchanger.ui.activity

import com.solnero.androidpdfchanger.model.local.LocalPicToPDF
import com.obrodex.frame.base.ToastType
import com.solnero.androidpdfchanger.utils.withIo

suspend fun MainActivity.MainViewModel.createWatermark() {
    // The path is read inside withIo and requested with no toast type.
    this@createWatermark.call(false, ToastType.NONE) { withIo { LocalPicToPDF.watermarkPath } }
}
