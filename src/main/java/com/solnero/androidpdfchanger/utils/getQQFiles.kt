/*
 * Lists files of the category's format from QQ's received-files folder under shared storage.
 */
package com.solnero.androidpdfchanger.utils


suspend fun getQQFiles(category: LocalFileLoader.CategoryFormat) : List<LocalFileLoader.LocalFileItem> {

    val filePath = "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"
    return LocalFileLoader.loadStorageFiles(filePath, listOf(category.format) )
}
