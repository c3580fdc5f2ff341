package com.solnero.androidpdfchanger.image

/** Crop settings: the aspect ratio and the largest result size (used only when both sides are at least 100). */
class CropParam(
    var ratioX: Float = 0f,
    var ratioY: Float = 0f,
    var maxWidth: Int = 0,
    var maxHeight: Int = 0
)
