/*
 * Turns a finished OCR record into a callback that runs on the view model's scope. It hides the
 * loading indicator on the main thread, then passes the record's PDF path to the caller's block,
 * or shows a toast when the path is empty.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PicToPdfCallback(
    private val viewModel: RecordViewModel,
    private val block: (pdfPath: String) -> Unit
) : (RCOcrRecordBean) -> Unit {
    override fun invoke(it: RCOcrRecordBean) {
        val ocrRecordBean = it
        viewModel.viewModelScope.launch {
            val path = ocrRecordBean.pdfConfig.pdfPath
            withContext(Dispatchers.Main) {
                viewModel.hideLoading()
                // TextUtils.isEmpty treats both null and "" as empty, so block only ever receives
                // a non-empty path.
                if (TextUtils.isEmpty(path).not()) {
                    block(path)
                } else {
                    // string resource shown when the PDF could not be produced
                    viewModel.toastRes(2131821025)
                }
            }
        }
    }
}
