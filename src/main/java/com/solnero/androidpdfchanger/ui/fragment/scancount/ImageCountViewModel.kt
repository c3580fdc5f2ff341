/*
 * Runs record loading and gallery saving in coroutines tied to the view model's lifetime, each
 * wrapped in the inherited call helper with repositories passed to the base class.
 */
package com.solnero.androidpdfchanger.ui.fragment.scancount

import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.ui.viewmodel.BaseOcrViewModel
import com.solnero.androidpdfchanger.utils.ImageUtil
import kotlinx.coroutines.launch

class ImageCountViewModel(
    mLocalRepository: LocalRepository,
    mOcrRepository: OcrRepositoryImpl
) : BaseOcrViewModel(
    mLocalRepository,
    mOcrRepository
) {

    fun loadData(bean: RCOcrRecordBean) {
        viewModelScope.launch {
            // Passes false to call, unlike save2Album, which relies on call's default argument.
            call(false) {
                getRecordById(bean.id)
            }
        }
    }

    fun save2Album(path: String, block: () -> Unit) {
        viewModelScope.launch {
            call {
                ImageUtil.save2Gallery(path)
                // block runs only after save2Gallery returns without throwing, so the callback
                // follows a finished save.
                block()
            }
        }
    }

}
