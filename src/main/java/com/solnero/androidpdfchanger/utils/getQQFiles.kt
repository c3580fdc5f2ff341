package com.solnero.androidpdfchanger.utils

import u6454u5aaau7ad3u9e23.u554eu8c6cu954eu8e9a.u712eu7e02

suspend fun getQQFiles(category: LocalFileLoader.CategoryFormat) : List<LocalFileLoader.LocalFileItem> {

    // This relative path is passed unchanged to loadStorageFiles.
    val filePath = "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"
    return LocalFileLoader.loadStorageFiles(filePath, u712eu7e02.啎豬镎躚(category.format) )
}
