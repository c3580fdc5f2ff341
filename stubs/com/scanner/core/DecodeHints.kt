// Stand-in for the ZXing camera-scan library (com.scanner.core): ready-made ZXing decode hints.
package com.scanner.core

import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType

object DecodeHints {
    @JvmField
    val DEFAULT_HINTS: Map<DecodeHintType, Any> = mapOf(
        DecodeHintType.TRY_HARDER to true,
        DecodeHintType.CHARACTER_SET to "UTF-8"
    )

    @JvmField
    val QR_CODE_HINTS: Map<DecodeHintType, Any> = mapOf(
        DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
        DecodeHintType.TRY_HARDER to true,
        DecodeHintType.CHARACTER_SET to "UTF-8"
    )
}
