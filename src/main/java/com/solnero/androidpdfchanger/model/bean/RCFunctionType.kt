package com.solnero.androidpdfchanger.model.bean

/**
 * 设置页的功能布局
 */
enum class RCFunctionType(var value: String) {
    /**
     * 顶部的一排
     */
    FIRSTFUN("firstFun"),
    /**
     * 下面的列表
     */
    SECONDFUN("secondFun")
}
