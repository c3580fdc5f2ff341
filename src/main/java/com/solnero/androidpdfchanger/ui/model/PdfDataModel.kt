/*
 * Publishes a list of PdfFileBean entries as lazily created LiveData that getData and setData
 * share. Observers are notified only when setData replaces the list, not when the list is changed
 * in place.
 */
package com.solnero.androidpdfchanger.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnero.androidpdfchanger.model.localbean.PdfFileBean

class PdfDataModel : ViewModel() {
    private var mData: MutableLiveData<ArrayList<PdfFileBean>>? = null


    fun getData(): MutableLiveData<ArrayList<PdfFileBean>> {
        return if (mData != null) {
            mData!!
        } else {
            val result = MutableLiveData<ArrayList<PdfFileBean>>()
            mData = result
            mData!!
        }
    }

    fun setData(files: ArrayList<PdfFileBean>) {
        if (mData == null) {
            val result = MutableLiveData<ArrayList<PdfFileBean>>()
            mData = result
        }
        mData!!.value = files
    }
}
