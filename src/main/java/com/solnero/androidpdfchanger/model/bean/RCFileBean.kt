package com.solnero.androidpdfchanger.model.bean

/**
 * 文件实体
 */
data class RCFileBean(
        var id: Int,
        var name: String,
        var path: String,
        var isDirectory: Boolean,
        var image: Int,
)
