package com.solnero.androidpdfchanger.utils

import u6454u5aaau7ad3u9e23.u554eu8c6cu954eu8e9a.u712eu7e02

/**
 * Returns a new list holding only files found under /DingTalk for this category.
 */
suspend fun getDingTalkFiles(category: LocalFileLoader.CategoryFormat): ArrayList<LocalFileLoader.LocalFileInfo> {
    val localFiles = ArrayList<LocalFileLoader.LocalFileInfo>()
    localFiles.addAll(LocalFileLoader.loadFiles("/DingTalk", u712eu7e02.啎豬镎躚(category.format)))
    return localFiles
}
