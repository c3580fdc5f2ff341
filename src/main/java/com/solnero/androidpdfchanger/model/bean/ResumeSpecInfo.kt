package com.solnero.androidpdfchanger.model.bean

/**
 * 简历证件照规格
 */
object ResumeSpecInfo : SpecInfo(
    spec = 5,
    tab = 1,
    name = "简历证件照",
    width = 295,
    height = 413,
    width_mm = 25,
    height_mm = 35,
    colors = listOf("white", "blue", "red"),
    hex_colors = listOf("#FFFFFF", "#3C90E8", "#F00001")
)
