package com.solnero.androidpdfchanger.utils

import u6454u5aaau7ad3u9e23.u554eu8c6cu954eu8e9a.u712eu7e02

/**
 * 获取微信文件
 */
fun LocalFileLoader.getWeChatFiles(c: LocalFileLoader.CategoryFormat): ArrayList<LocalFileLoader.LocalFileItem?> {
    val fileItems: ArrayList<LocalFileLoader.LocalFileItem?> =
        ArrayList<LocalFileLoader.LocalFileItem?>()
    // Items from the MicroMsg download folder come before those from Download/WeiXin.
    fileItems.addAll(
        LocalFileLoader.scanDirectory(
            "/Android/data/com.tencent.mm/MicroMsg/Download",
            u712eu7e02.啎豬镎躚(c.format)
        )
    )

    fileItems.addAll(
        LocalFileLoader.scanDirectory(
            "/Download/WeiXin",
            u712eu7e02.啎豬镎躚(c.format)
        )
    )

    return fileItems
}
