package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.LocalFileLoader

/** Hands the six file lists the loading job read to [SearchPDFViewModel.publishFiles]. */
internal class SearchPDFViewModelLocalFilesApply(
    private val model: SearchPDFViewModel,
    private val sdCardFiles: List<LocalFileLoader.LocalFileItem>,
    private val appOutputs: List<LocalFileLoader.LocalFileItem>,
    private val importFiles: List<LocalFileLoader.LocalFileItem>,
    private val dingTalks: List<LocalFileLoader.LocalFileItem>,
    private val qqFiles: List<LocalFileLoader.LocalFileItem>,
    private val wxFiles: List<LocalFileLoader.LocalFileItem>,
) : suspend () -> Unit {
    override suspend fun invoke() = model.publishFiles(sdCardFiles, appOutputs, importFiles, dingTalks, qqFiles, wxFiles)
}
