package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.utils.LocalFileLoader
import com.solnero.androidpdfchanger.AppHelper

/**
 * Loads the local files of the category that matches [ocrType] and posts the WeChat, QQ and merged lists.
 */
suspend fun PdfScanViewModel.loadLocalFiles(ocrType : OcrType) {
    // OCR type (by enum ordinal) -> file category to scan for
    val categoryFormat = when (ocrType.ordinal) {
        // Matches on ordinal positions, so inserting or reordering OcrType constants silently
        // changes which category is scanned; unmatched types fall back to PDF.
        37 -> LocalFileLoader.CategoryFormat.DOCUMENT_TRANSLATE
        38, 40 -> LocalFileLoader.CategoryFormat.AUDIO
        85 -> LocalFileLoader.CategoryFormat.PAPERCHECK
        91 -> LocalFileLoader.CategoryFormat.CAD
        92 -> LocalFileLoader.CategoryFormat.OFD
        94 -> LocalFileLoader.CategoryFormat.CAJ
        95 -> LocalFileLoader.CategoryFormat.WPS
        28 -> LocalFileLoader.CategoryFormat.WORD
        29 -> LocalFileLoader.CategoryFormat.PPT
        30 -> LocalFileLoader.CategoryFormat.EXCEL
        else -> LocalFileLoader.CategoryFormat.PDF
    }
    // Each source is read once. The QQ and WeChat results feed both their own lists and the merged
    // list.
    val storeFiles = LocalFileLoader.loadSdCardFiles(categoryFormat)
    val appOutputs = LocalFileLoader.loadAppOutputFiles(categoryFormat)
    val qqFiles  = LocalFileLoader.loadQqFiles(categoryFormat)
    val wxFiles  = LocalFileLoader.loadWxFiles(categoryFormat)
    val dingTalkFiles = LocalFileLoader.loadDingTalkFiles(categoryFormat)
    val thirdPartyFiles = LocalFileLoader.loadImportFiles(categoryFormat)
    AppHelper.runBlock {
        //单独微信文件列表
        val infoList = mutableListOf<FileDesc>()
        infoList.clear()
        // Largest first, e.g. sizes 5, 20, 8 post as 20, 8, 5.
        infoList.addAll(wxFiles.sortedByDescending { it.size })
        _mWecChatScanFiles.postValue(infoList)
    }
    AppHelper.runBlock {
        //单独QQ文件列表
        val infoList = mutableListOf<FileDesc>()
        infoList.clear()
        infoList.addAll(qqFiles.sortedByDescending { it.size }) //排序 大小 大-》小
        _mQQScanFiles.postValue(infoList)
    }
    AppHelper.runBlock {
        val infoList = mutableListOf<FileDesc>()
        infoList.addAll(storeFiles)
        infoList.addAll(thirdPartyFiles)
        infoList.addAll(appOutputs)
        infoList.addAll(qqFiles) //qq 文件夹
        infoList.addAll(wxFiles)  //微信 文件夹
        infoList.addAll(dingTalkFiles)

        //去重
        val set = HashSet(infoList)
        // The set was built from the list's contents, so clearing the list leaves it intact.
        // Duplicates collapse by FileDesc equality, and HashSet order is arbitrary, hence the sort
        // below.
        infoList.clear()
        infoList.addAll(set)
        //排序 大小 大-》小
        if (infoList.size > 1) { //排序才有意义
            infoList.sortByDescending { it.size }
        }
        _mScanFiles.postValue(infoList)
    }
}
