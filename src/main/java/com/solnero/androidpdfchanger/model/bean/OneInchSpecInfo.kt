package com.solnero.androidpdfchanger.model.bean

/**
 * 一寸证件照规格
 */
object OneInchSpecInfo : SpecInfo(
    spec = 3,
    tab = 1,
    name = "一寸证件照",
    width = 295,
    height = 413,
    width_mm = 25,
    height_mm = 35,
    colors = listOf("white", "blue", "red"),
    hex_colors = listOf("#FFFFFF", "#3C90E8", "#F00001")
)
