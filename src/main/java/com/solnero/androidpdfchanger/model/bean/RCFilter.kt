/*
 * Lists image filters, each pairing a string resource id with a fixed Chinese label and a type
 * code.
 */
package com.solnero.androidpdfchanger.model.bean

import com.solnero.androidpdfchanger.R

/**
 * 滤镜类型
 */
enum class RCFilter(val filterName: Int, val des: String, val type: Int) {
    /**
     * Type codes run 1 to 6 in declaration order, so each type equals ordinal plus one.
     */
    Original(R.string.imageFilter1, "原图", 1),
    Gray(R.string.imageFilter2, "灰度", 2),
    LightAndSharpen(R.string.imageFilter3, "增亮并锐化", 3),
    Light(R.string.imageFilter4, "增亮", 4),
    WhiteAndBlack(R.string.imageFilter5, "黑白", 5),
    Economy(R.string.imageFilter6, "省墨", 6)
}
