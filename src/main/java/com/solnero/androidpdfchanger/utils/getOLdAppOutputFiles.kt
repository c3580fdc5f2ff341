/*
 * Collects every file of one category's format from the app's output directories and from each
 * subdirectory of the root directory, returning them in a single list. Each directory is scanned
 * with the same one-element format filter, and results are appended in scan order, so the fixed
 * directories come first and the root subdirectories follow. Nothing is de-duplicated, so a file
 * reached through two scanned directories appears twice.
 */
package com.solnero.androidpdfchanger.utils

import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr

suspend fun getOLdAppOutputFiles(category: LocalFileLoader.CategoryFormat) : ArrayList<LocalFileLoader.LocalFileItem> {

    val fileList = ArrayList<LocalFileLoader.LocalFileItem>()
    // Wrapping the single format in a list matches the filter parameter that loadFiles expects, so
    // only that one format is matched per directory.
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.other2PdfDir, listOf(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.pdfCompressDir, listOf(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.pdfDecryptDir, listOf(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.pdfMergeDir, listOf(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.pdfSplitDir, listOf(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.pdfEncryptDir, listOf(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.pdf2OtherDir, listOf(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.pdfWatermarkDir, listOf(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.voiceDir, listOf(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.ocrDir, listOf(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.imageDir, listOf(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.zipFileDir, listOf(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.zipImageDir, listOf(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.documentDir, listOf(category.format) ))
    // Also scan every subdirectory of the root directory
    val files = FileUtils.getRootDir().listFiles()
    // File.listFiles returns null when the root is not a readable directory, so in that case only
    // the fixed directories contribute.
    if (files != null) {
        for (f in files) {
            // Plain files lying directly in the root are skipped; only directories are scanned.
            if (f.isDirectory)
                fileList.addAll(LocalFileLoader.loadFiles(f.absolutePath, listOf(category.format) ))
        }
    }

    return fileList
}
