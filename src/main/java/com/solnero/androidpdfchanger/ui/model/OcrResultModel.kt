/*
 * Holds four observable values for one screen: a source file path, OCR text, a target file path
 * and a SolneRoFile record. Each getter and setter creates its MutableLiveData on first use, so
 * either one may be called first, and every later call works on the same instance. Observers
 * attached through a getter therefore receive values passed to later setter calls. Before any
 * setter runs, the value is null. The setters use LiveData's setValue, so they must run on the
 * main thread.
 */
package com.solnero.androidpdfchanger.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFile

class OcrResultModel : ViewModel() {

    /**
     * Stays null until the first call to getOrigFilePath or setOrigFilePath; the three fields
     * below follow the same lazy pattern.
     */
    private var mOrigFilePath: MutableLiveData<String>? = null
    private var mOcrData: MutableLiveData<String>? = null
    private var mTargetFilePath: MutableLiveData<String>? = null

    private var mTargetFileDB: MutableLiveData<SolneRoFile>? = null


    fun getOrigFilePath(): MutableLiveData<String> {
        return if (mOrigFilePath != null) {
            mOrigFilePath!!
        } else {
            val result = MutableLiveData<String>()
            mOrigFilePath = result
            mOrigFilePath!!
        }
    }

    /**
     * Creates the holder if no getter has run yet, then sets the value, which notifies any active
     * observers.
     */
    fun setOrigFilePath(filePath: String) {
        if (mOrigFilePath == null) {
            val result = MutableLiveData<String>()
            mOrigFilePath = result
        }
        mOrigFilePath!!.value = filePath
    }

    fun getOcrData(): MutableLiveData<String> {
        return if (mOcrData != null) {
            mOcrData!!
        } else {
            val result = MutableLiveData<String>()
            mOcrData = result
            mOcrData!!
        }
    }

    fun setOcrData(data: String) {
        if (mOcrData == null) {
            val result = MutableLiveData<String>()
            mOcrData = result
        }
        mOcrData!!.value = data
    }

    fun getTargetFilePath(): MutableLiveData<String> {
        return if (mTargetFilePath != null) {
            mTargetFilePath!!
        } else {
            val result = MutableLiveData<String>()
            mTargetFilePath = result
            mTargetFilePath!!
        }
    }

    fun setTargetFilePath(filePath: String) {
        if (mTargetFilePath == null) {
            val result = MutableLiveData<String>()
            mTargetFilePath = result
        }
        mTargetFilePath!!.value = filePath
    }


    fun getTargetFileDB(): MutableLiveData<SolneRoFile> {
        return if (mTargetFileDB != null) {
            mTargetFileDB!!
        } else {
            val result = MutableLiveData<SolneRoFile>()
            mTargetFileDB = result
            mTargetFileDB!!
        }
    }

    fun setTargetFileDB(fileDb: SolneRoFile) {
        if (mTargetFileDB == null) {
            val result = MutableLiveData<SolneRoFile>()
            mTargetFileDB = result
        }
        mTargetFileDB!!.value = fileDb
    }


}
