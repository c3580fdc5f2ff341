/*
 * Collects files of one category format from two WeChat download folders by calling
 * LocalFileLoader.scanDirectory on each. The results are appended in order, MicroMsg download
 * items first, with no de-duplication.
 */
package com.solnero.androidpdfchanger.utils


/**
 * 获取微信文件
 */
fun LocalFileLoader.getWeChatFiles(c: LocalFileLoader.CategoryFormat): ArrayList<LocalFileLoader.LocalFileItem> {
    val fileItems: ArrayList<LocalFileLoader.LocalFileItem> =
        ArrayList<LocalFileLoader.LocalFileItem>()
    fileItems.addAll(
        LocalFileLoader.scanDirectory(
            "/Android/data/com.tencent.mm/MicroMsg/Download",
            listOf(c.format)
        )
    )

    fileItems.addAll(
        LocalFileLoader.scanDirectory(
            "/Download/WeiXin",
            listOf(c.format)
        )
    )

    return fileItems
}
