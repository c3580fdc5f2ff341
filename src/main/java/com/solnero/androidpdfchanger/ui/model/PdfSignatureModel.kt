/*
 * Holds an Int page state and a FileEntityV2 original file as two independent, lazily created
 * LiveData holders. Each getter and setter pair shares its holder, so observers attached through
 * getPageState or getFileOrig follow every later setter call. Setting one value never touches the
 * other. Both setters use setValue, so they belong on the main thread.
 */
package com.solnero.androidpdfchanger.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnero.filemanager.bean.FileEntityV2

class PdfSignatureModel : ViewModel() {
    private var mPageState: MutableLiveData<Int>? = null
    private var mFileOrig: MutableLiveData<FileEntityV2>? = null

    fun getPageState(): MutableLiveData<Int> {
        return if (mPageState != null) {
            mPageState!!
        } else {
            val result = MutableLiveData<Int>()
            mPageState = result
            mPageState!!
        }
    }

    fun setPageState(state: Int) {
        if (mPageState == null) {
            val result = MutableLiveData<Int>()
            mPageState = result
        }
        mPageState!!.value = state
    }

    fun getFileOrig(): MutableLiveData<FileEntityV2> {
        return if (mFileOrig != null) {
            mFileOrig!!
        } else {
            val result = MutableLiveData<FileEntityV2>()
            mFileOrig = result
            mFileOrig!!
        }
    }

    fun setFileOrig(file: FileEntityV2) {
        if (mFileOrig == null) {
            val result = MutableLiveData<FileEntityV2>()
            mFileOrig = result
        }
        mFileOrig!!.value = file
    }
}
