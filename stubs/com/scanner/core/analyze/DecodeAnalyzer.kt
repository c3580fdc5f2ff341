// Stand-in for the ZXing camera-scan library (com.scanner.core): decodes a frame with ZXing's MultiFormatReader,
// in the configured central area, also turned (vertical codes) and inverted when the config asks.
package com.scanner.core.analyze

import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.scanner.core.DecodeConfig

class DecodeAnalyzer(private val config: DecodeConfig) : Analyzer {
    private val reader = MultiFormatReader().apply { setHints(config.hints) }

    override fun analyze(frame: Bitmap): Result? {
        val w = frame.width
        val h = frame.height
        val pixels = IntArray(w * h)
        frame.getPixels(pixels, 0, w, 0, 0, w, h)
        var source: LuminanceSource = RGBLuminanceSource(w, h, pixels)
        val ratio = config.areaRectRatio
        if (ratio in 0f..0.999f) {
            val size = (minOf(w, h) * ratio).toInt()
            if (size > 0) source = source.crop((w - size) / 2, (h - size) / 2, size, size)
        }
        return decode(source)
            ?: (if (config.isSupportVerticalCode && source.isRotateSupported) decode(source.rotateCounterClockwise()) else null)
            ?: (if (config.isSupportLuminanceInvert) decode(source.invert()) else null)
    }

    private fun decode(source: LuminanceSource): Result? = try {
        reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
    } catch (e: NotFoundException) {
        null
    } catch (e: ReaderException) {
        null
    } finally {
        reader.reset()
    }
}
