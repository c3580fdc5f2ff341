/*
 * Fixed set of bottom-bar actions. Each pairs a value from 1 to 8, in declaration order, with a
 * Chinese label and a drawable resource.
 */
package com.solnero.androidpdfchanger.model.bean

import com.solnero.androidpdfchanger.R

enum class CropBottomType(
    var value: Int,
    var des: String,
    val icon:Int
) {
    All(1, "全部识别",R.drawable.translate_select_close),
    AUTO(2, "自动识别",R.drawable.ic_automatic_verification),
    REMAKE(3, "重拍", R.drawable.chongpai),
    TURNLEFT(4, "左转", R.drawable.abc_turnleft),
    TURNRIGHT(5, "右转", R.drawable.turnright),
    FILTER(6, "滤镜", R.drawable.big_image_process),
    DELECT(7, "删除", R.drawable.image_delete),
    ADDCROP(8,"添加",R.drawable.add_crop)
}
