package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.viewmodel.BaseOcrViewModel
import app.core.core.data.OcrRepository.OcrRepository
import app.core.core.data.OcrRepository.LocalRepository

/**
 * Adds no members; both repositories pass straight to BaseOcrViewModel.
 */
class CropMoreViewModel(
    mLocalRepository: LocalRepository,
    mOcrRepository: OcrRepository
) : BaseOcrViewModel(mLocalRepository, mOcrRepository)
