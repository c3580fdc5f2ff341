package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.viewmodel.BaseOcrViewModel

import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl as OcrRepository
import com.solnero.androidpdfchanger.model.local.LocalRepository;

/**
 * Adds no members; both repositories pass straight to BaseOcrViewModel.
 */
class ViewModule(
    mLocalRepository: LocalRepository,
    mOcrRepository: OcrRepository
) :
    BaseOcrViewModel(mLocalRepository, mOcrRepository) {

}
