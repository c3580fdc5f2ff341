package com.solnero.androidpdfchanger.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obrodex.frame.base.BaseViewModel
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCSign
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.ui.view.graffiti.GraffitiView
import com.solnero.androidpdfchanger.ui.viewmodel.insertSign as insertSignBody
import com.solnero.androidpdfchanger.ui.viewmodel.saveRecord as saveRecordBody

/**
 * The saved signatures (made on the board or cut from a photo) and the signing of a record's pages.
 */
open class BaseSignViewModel(val mLocalRepository: LocalRepository) : BaseViewModel() {

    val _signs = MutableLiveData<List<RCSign>>()
    val signs: LiveData<List<RCSign>> = _signs

    /** Loads the saved signatures whose pictures still exist into [signs]. */
    fun getSigns() {
        launch(block = GetSignsBlock(this))
    }

    fun deleteSign(sign: RCSign) {
        launch(block = DeleteSignBlock(this, sign))
    }

    /** Saves what is written on view as a new signature, then runs block. */
    fun insertSign(view: GraffitiView, block: (() -> Unit)?) {
        launch { insertSignBody(view, block) }
    }

    /** Stores the signs placed on the record's pages, then runs block. */
    fun saveRecord(record: RCOcrRecordBean, ocrResultList: List<RCOcrResultBean>, block: () -> Unit) {
        launch {
            call(true) { saveRecordBody(record, ocrResultList) }.onSuccess { block() }
        }
    }
}
