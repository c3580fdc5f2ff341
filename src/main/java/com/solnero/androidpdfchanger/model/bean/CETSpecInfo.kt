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
    phototimeHeight = 48,
    phototimeWidth = 33,
    onCyclePhotoColorDatas = listOf("white", "blue", "red"),
    onCyclePhotoColor = listOf("#FFFFFF", "#3C90E8", "#F00001")
)
