package com.solnero.androidpdfchanger.model.bean

/**
 * ***说明:cet规格
 */
object CETSpecInfo : SpecInfo(
    40,
    4,
    "英语四六级",
    height = 192,
    width = 144,
    height_mm = 48,
    width_mm = 33,
    colors = listOf("white", "blue", "red"),
    hex_colors = listOf("#FFFFFF", "#3C90E8", "#F00001")
)
