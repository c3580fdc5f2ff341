/*
 * Defines a fixed photo size spec: 413 by 579 pixels, or 35 by 49 millimetres.
 */
package com.solnero.androidpdfchanger.model.bean

object TwoInchSpecInfo : SpecInfo(
    spec = 4,
    tab = 1,
    name = "二寸证件照",
    width = 413,
    height = 579,
    width_mm = 35,
    height_mm = 49
) {
}
