package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.viewmodel.PDFViewModel
import app.base.core.data.repository.OcrRepository
import com.solnero.androidpdfchanger.model.local.LocalRepository

/**
 * Adds no behaviour of its own; both repositories pass straight to PDFViewModel.
 */
class PDFPreviewViewModel(
    mLocalRepository: LocalRepository, mOcrRepository: OcrRepository
) :
    PDFViewModel(mLocalRepository, mOcrRepository)
