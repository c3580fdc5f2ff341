package com.solnero.androidpdfchanger.model.bean

/**
 * 413 × 579 gives a width-to-height ratio of about 0.71.
 */
object TwoInchSpecInfo : SpecInfo(
    id = 4,
    type = 1,
    name = "二寸证件照",
    width = 413,
    height = 579,
    ppi = 35,
    heightMm = 49
) {
}
