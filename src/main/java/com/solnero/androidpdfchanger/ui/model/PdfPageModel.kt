/*
 * Holds one PdfFileBean as LiveData, created lazily by getData or setData. setData replaces the
 * held object and notifies observers, so it must be called from the main thread.
 */
package com.solnero.androidpdfchanger.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnero.androidpdfchanger.model.localbean.PdfFileBean

class PdfPageModel : ViewModel() {
    private var mData: MutableLiveData<PdfFileBean>? = null

    fun getData(): MutableLiveData<PdfFileBean> {
        return if (mData != null) {
            mData!!
        } else {
            val result = MutableLiveData<PdfFileBean>()
            mData = result
            mData!!
        }
    }

    fun setData(file: PdfFileBean) {
        if (mData == null) {
            val result = MutableLiveData<PdfFileBean>()
            mData = result
        }
        mData!!.value = file
    }
}
