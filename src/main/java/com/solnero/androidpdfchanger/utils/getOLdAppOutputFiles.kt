package com.solnero.androidpdfchanger.utils

import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import u6454u5aaau7ad3u9e23.u554eu8c6cu954eu8e9a.u712eu7e02

suspend fun getOLdAppOutputFiles(category: LocalFileLoader.CategoryFormat) : ArrayList<LocalFileLoader.LocalFileItem> {

    // Results keep scan order and nothing removes duplicates, so a directory under the root that
    // is also listed below adds its files twice.
    val fileList = ArrayList<LocalFileLoader.LocalFileItem>()
    // Every directory is loaded with the same argument built from category.format.
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.other2PdfDir, u712eu7e02.啎豬镎躚(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.pdfCompressDir, u712eu7e02.啎豬镎躚(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.pdfDecryptDir, u712eu7e02.啎豬镎躚(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.pdfMergeDir, u712eu7e02.啎豬镎躚(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.pdfSplitDir, u712eu7e02.啎豬镎躚(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.pdfEncryptDir, u712eu7e02.啎豬镎躚(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.pdf2OtherDir, u712eu7e02.啎豬镎躚(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.pdfWatermarkDir, u712eu7e02.啎豬镎躚(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.voiceDir, u712eu7e02.啎豬镎躚(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.ocrDir, u712eu7e02.啎豬镎躚(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.imageDir, u712eu7e02.啎豬镎躚(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.zipFileDir, u712eu7e02.啎豬镎躚(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.zipImageDir, u712eu7e02.啎豬镎躚(category.format) ))
    fileList.addAll(LocalFileLoader.loadFiles(AppDirMgr.curAppDirService.documentDir, u712eu7e02.啎豬镎躚(category.format) ))
    // Also scan every subdirectory of the root directory
    val files = FileUtils.getRootDir().listFiles()
    // listFiles() returns null if the root is not a readable directory or an I/O error occurs;
    // only the fixed directories are then returned.
    if (files != null) {
        for (f in files) {
            // Only directories one level below the root are scanned; plain files in the root are
            // skipped.
            if (f.isDirectory)
                fileList.addAll(LocalFileLoader.loadFiles(f.absolutePath, u712eu7e02.啎豬镎躚(category.format) ))
        }
    }

    return fileList
}
