package com.solnero.androidpdfchanger.model.bean

/** Colours a watermark's text can take, as ARGB. */
enum class RCWaterMarkColor(val color: Int) {
    BLACK(0xFF000000.toInt()),
    WHITE(0xFFFFFFFF.toInt()),
    BLUE(0xFF3C90E8.toInt()),
    ORANGE(0xFFFF8A00.toInt()),
    RED(0xFFF00001.toInt())
}
