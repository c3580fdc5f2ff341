/*
 * Finds local files for one OCR type. Inside model.call it turns the type's enum position into a
 * LocalFileLoader category, gathers six file lists with that category, and passes them all to
 * SearchPDFViewModelLocalFilesApply through AppHelper.runBlock.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.utils.LocalFileLoader
import com.solnero.androidpdfchanger.AppHelper

/**
 * 本地文件加载
 */
internal class SearchPDFViewModelLocalFilesJob constructor(
    private val model: SearchPDFViewModel,
    private val ocrType: RCOcrType,
) {
    /**
     * Suspends; all the work runs in the block given to model.call.
     */
    suspend fun load() {
        model.call {
            // RCOcrType ordinal -> loader category
            val category = when (ocrType.ordinal) {
                // The match is on enum position, so reordering the RCOcrType constants changes
                // which category a type gets. Any ordinal not listed, for example 0, falls through
                // to PDF.
                28 -> LocalFileLoader.CategoryFormat.WORD
                29 -> LocalFileLoader.CategoryFormat.PPT
                30 -> LocalFileLoader.CategoryFormat.EXCEL
                37 -> LocalFileLoader.CategoryFormat.DOCUMENT_TRANSLATE
                // These two ordinals share the AUDIO category.
                38, 40 -> LocalFileLoader.CategoryFormat.AUDIO
                85 -> LocalFileLoader.CategoryFormat.PAPERCHECK
                91 -> LocalFileLoader.CategoryFormat.CAD
                92 -> LocalFileLoader.CategoryFormat.OFD
                94 -> LocalFileLoader.CategoryFormat.CAJ
                95 -> LocalFileLoader.CategoryFormat.WPS
                else -> LocalFileLoader.CategoryFormat.PDF
            }
            // The six loads run one after another, each with the same category.
            val resourceFiles = LocalFileLoader.loadSdCardFiles(category)
            val resourceSecondary = LocalFileLoader.loadAppOutputFiles(category)
            val resourceTertiary = LocalFileLoader.loadQqFiles(category)
            val resourceQuaternary = LocalFileLoader.loadWxFiles(category)
            val resourceQuinary = LocalFileLoader.loadDingTalkFiles(category)
            val resourceSenary = LocalFileLoader.loadImportFiles(category)
            // The model receives the lists only after every load above has returned.
            AppHelper.runBlock(SearchPDFViewModelLocalFilesApply(
                model,
                resourceFiles,
                resourceSecondary,
                resourceSenary,
                resourceQuinary,
                resourceTertiary,
                resourceQuaternary,
            ))
        }
    }
}
