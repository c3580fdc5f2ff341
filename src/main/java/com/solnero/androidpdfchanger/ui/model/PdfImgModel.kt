/*
 * Keeps one PdfFileItem as lazily created LiveData shared by getFileOrig and setFileOrig. An
 * observer attached before the first set therefore receives that item once setFileOrig runs on the
 * main thread.
 */
package com.solnero.androidpdfchanger.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnero.androidpdfchanger.model.localbean.PdfFileItem

class PdfImgModel : ViewModel() {

    private var mFileOrig: MutableLiveData<PdfFileItem>? = null


    fun getFileOrig(): MutableLiveData<PdfFileItem> {
        return if (mFileOrig != null) {
            mFileOrig!!
        } else {
            val result = MutableLiveData<PdfFileItem>()
            mFileOrig = result
            mFileOrig!!
        }
    }

    fun setFileOrig(file: PdfFileItem) {
        if (mFileOrig == null) {
            val result = MutableLiveData<PdfFileItem>()
            mFileOrig = result
        }
        mFileOrig!!.value = file
    }
}
