package com.solnero.androidpdfchanger.model.bean

/** Page size of a made PDF ([width] x [height] mm); Auto keeps each image's own size. */
enum class RCPdfSize(val width: Int, val height: Int) {
    Auto(0, 0),
    A4(210, 297),
    A3(297, 420),
    A5(148, 210),
    B4(250, 353),
    B5(176, 250)
}
