package com.solnero.androidpdfchanger.model.bean

/**
 * Texts of one image-conversion page: its title, the input picture's label, the result's label,
 * the start button, the description and the help text.
 */
data class ImageConvertTypeInfo(
    val imageConvertType: Int,
    val titleRes: Int,
    val inputTipRes: Int,
    val resultRes: Int,
    val startTextRes: Int,
    val descRes: Int,
    val helpRes: Int
)
