/*
 * Collects the local files of one format category from the app's known output locations into a
 * single list. It first scans four directories from FileUtils, then the task directories of the
 * current AppDirMgr service, then each immediate subdirectory of the app output root. Results are
 * appended in that order, with no sorting or deduplication.
 */
package com.solnero.androidpdfchanger.utils

import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr

fun getAppOutputFiles(category: LocalFileLoader.CategoryFormat)
        : ArrayList<LocalFileLoader.LocalFileItem> {
    // The list only grows by appending, so a directory reached twice, such as a task directory
    // that also sits under the output root, contributes its files twice.
    val list = ArrayList<LocalFileLoader.LocalFileItem>()

    // Each scan passes a one-element list, so only files matching category.format are loaded.
    list.addAll(LocalFileLoader.loadFiles(FileUtils.getMediaCompressOutPut().absolutePath, listOf(category.format)))
    list.addAll(LocalFileLoader.loadFiles(FileUtils.getDownloadOutPut().absolutePath, listOf(category.format)))
    list.addAll(LocalFileLoader.loadFiles(FileUtils.getMediaOutput().absolutePath, listOf(category.format)))
    list.addAll(LocalFileLoader.loadFiles(FileUtils.getPdfOutput().absolutePath, listOf(category.format)))

    // getCurAppDirService() is called again for each directory instead of being held once.
    list.addAll(LocalFileLoader.loadFiles(AppDirMgr.getCurAppDirService().other2PdfDir, listOf(category.format)))
    list.addAll(LocalFileLoader.loadFiles(AppDirMgr.getCurAppDirService().pdfCompressDir, listOf(category.format)))
    list.addAll(LocalFileLoader.loadFiles(AppDirMgr.getCurAppDirService().pdfDecryptDir, listOf(category.format)))
    list.addAll(LocalFileLoader.loadFiles(AppDirMgr.getCurAppDirService().pdfMergeDir, listOf(category.format)))
    list.addAll(LocalFileLoader.loadFiles(AppDirMgr.getCurAppDirService().pdfSplitDir, listOf(category.format)))
    list.addAll(LocalFileLoader.loadFiles(AppDirMgr.getCurAppDirService().pdfEncryptDir, listOf(category.format)))
    list.addAll(LocalFileLoader.loadFiles(AppDirMgr.getCurAppDirService().pdf2OtherDir, listOf(category.format)))
    list.addAll(LocalFileLoader.loadFiles(AppDirMgr.getCurAppDirService().pdfWatermarkDir, listOf(category.format)))
    list.addAll(LocalFileLoader.loadFiles(AppDirMgr.getCurAppDirService().voiceDir, listOf(category.format)))
    list.addAll(LocalFileLoader.loadFiles(AppDirMgr.getCurAppDirService().ocrDir, listOf(category.format)))
    list.addAll(LocalFileLoader.loadFiles(AppDirMgr.getCurAppDirService().imageDir, listOf(category.format)))
    list.addAll(LocalFileLoader.loadFiles(AppDirMgr.getCurAppDirService().zipFileDir, listOf(category.format)))
    list.addAll(LocalFileLoader.loadFiles(AppDirMgr.getCurAppDirService().zipImageDir, listOf(category.format)))
    list.addAll(LocalFileLoader.loadFiles(AppDirMgr.getCurAppDirService().documentDir, listOf(category.format)))

    // Also scan every subdirectory directly under the app's output root
    FileUtils.getAppOutputRoot().listFiles()?.forEach {
        if (it.isDirectory) {
            list.addAll(LocalFileLoader.loadFiles(it.absolutePath, listOf(category.format)))
        }
    }

    return list
}
