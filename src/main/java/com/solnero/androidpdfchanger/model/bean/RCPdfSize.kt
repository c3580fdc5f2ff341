package com.solnero.androidpdfchanger.model.bean

/** Page size of a made PDF; Auto keeps each image's own size. */
enum class RCPdfSize {
    Auto,
    A4,
    A3,
    A5,
    B4,
    B5
}
