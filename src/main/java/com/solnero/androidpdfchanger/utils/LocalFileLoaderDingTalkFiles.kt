/*
 * Collects files of one category format under "/DingTalk" through LocalFileLoader.loadFiles and
 * returns them in a new list.
 */
package com.solnero.androidpdfchanger.utils


suspend fun getDingTalkFiles(category: LocalFileLoader.CategoryFormat): ArrayList<LocalFileLoader.LocalFileInfo> {
    val localFiles = ArrayList<LocalFileLoader.LocalFileInfo>()
    localFiles.addAll(LocalFileLoader.loadFiles("/DingTalk", listOf(category.format)))
    return localFiles
}
