/*
 * Adds no members to PDFViewModel; neither constructor parameter is declared with val, so both are
 * only handed on to it and not kept as properties here.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.viewmodel.PDFViewModel
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.model.local.LocalRepository

class PDFPreviewViewModel(
    mLocalRepository: LocalRepository, mOcrRepository: OcrRepositoryImpl
) :
    PDFViewModel(mLocalRepository, mOcrRepository)
