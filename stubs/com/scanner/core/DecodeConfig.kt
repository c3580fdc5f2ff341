// Stand-in for the ZXing camera-scan library (com.scanner.core): what and where to decode.
package com.scanner.core

import com.google.zxing.DecodeHintType

class DecodeConfig {
    var hints: Map<DecodeHintType, Any> = DecodeHints.DEFAULT_HINTS
    var isSupportVerticalCode = false
    var isSupportLuminanceInvert = false
    /** The share of the frame's shorter side, centred, that is searched (1 = the whole frame). */
    var areaRectRatio = 1f
    var isMultiDecode = true
}
