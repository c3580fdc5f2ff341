package com.solnero.androidpdfchanger.model.bean

/**
 * One tile of a home grid: its view id, icon, name and the function it starts. A tile without
 * [ocrType] is routed by [id] (HomeMenuAction).
 */
data class HomeMenu(
    val id: Int,
    val icon: Int,
    val nameRes: Int,
    val des: String = "",
    val type: RCOcrType? = null,
    val tagIcon: Int = 0
) {
    val ocrType: RCOcrType? get() = type
}
