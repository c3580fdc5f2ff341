// Stand-in for the ZXing camera-scan library (com.scanner.core): a frame analyser.
package com.scanner.core.analyze

import android.graphics.Bitmap
import com.google.zxing.Result

interface Analyzer {
    fun analyze(frame: Bitmap): Result?
}
