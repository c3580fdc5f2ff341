package com.solnero.androidpdfchanger.model.bean

/** One recognised line of text and its box on the image. */
data class RCWordsPosition(var words: String = "", var left: Int = 0, var top: Int = 0, var width: Int = 0, var height: Int = 0, var isSelected: Boolean = false)
