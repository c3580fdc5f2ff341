/*
 * Publishes a finished edit record to the view model's LiveData. For the demo PDF that has not yet
 * been imported, it first keeps the record in AppSettings and marks it saved.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.base.pref.AppSettings

fun postEditRecord(edit: BasePdfEditViewModelEdit, it: RCOcrRecordBean) {
    if (edit.pdfPath == AppSettings.demoPdfPath && !AppSettings.demoImported) {
        AppSettings.demoRecord = it
        AppSettings.demoRecordSaved = true
    }
    edit.viewModel._localRecord.postValue(it)
}
