package com.solnero.androidpdfchanger.model.bean

/** Two example pairs (original, repaired) shown on a picture-repair home page. */
data class PictureProcessingExample(
    val originDrawableRes1: Int,
    val repairedDrawableRes1: Int,
    val originDrawableRes2: Int,
    val repairedDrawableRes2: Int
)
