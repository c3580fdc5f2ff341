package com.solnero.androidpdfchanger.pdfConverter.touch3d

import android.app.Activity
import android.content.Intent

/**
 * 空实现，不做任何处理。
 */
fun Activity.trackShortCutIntent(intent: Intent?, hdName: Int) {
}
