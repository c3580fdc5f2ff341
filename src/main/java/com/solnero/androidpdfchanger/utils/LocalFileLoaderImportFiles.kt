/*
 * Merges files of one category format from two import folders: first the "imports" folder in the
 * app's external files directory, then one under FileUtils.newImportPath(). Each folder is created
 * if it is missing before it is scanned.
 */
package com.solnero.androidpdfchanger.utils

import com.solnero.androidpdfchanger.AppHelper
import java.io.File

suspend fun getImportFiles(category: LocalFileLoader.CategoryFormat): ArrayList<LocalFileLoader.LocalFileInfo> {
    val localFiles = ArrayList<LocalFileLoader.LocalFileInfo>()

    //从AppHelper.appContext.getExternalFilesDir 获取
    val importAppCache = File(AppHelper.appContext.getExternalFilesDir(null), "/imports")
    if(!importAppCache.exists())
        importAppCache.mkdirs()
    localFiles.addAll(
        LocalFileLoader.loadFilesFrom(
            importAppCache.absolutePath,
            listOf(category.format)
        )
    )

    val importAppCache2 = File(FileUtils.newImportPath(), "//HDOCRFiles/imports")
    if(!importAppCache2.exists())
        importAppCache2.mkdirs()
    // These results are added after the first folder's, and entries are not de-duplicated.
    localFiles.addAll(
        LocalFileLoader.loadFilesFrom(
            importAppCache2.absolutePath,
            listOf(category.format)
        )
    )
    return localFiles
}
