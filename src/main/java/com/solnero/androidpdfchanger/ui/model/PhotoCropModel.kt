/*
 * Keeps four values for a photo crop screen as LiveData: the original file path, the cropped file
 * path, a Boolean flag and an OcrOperate value. Each holder is created on first use by either its
 * getter or its setter, so a screen may observe a value before it is set, or set it before anyone
 * observes. Every setter assigns `value`, which LiveData allows only on the main thread.
 */
package com.solnero.androidpdfchanger.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnero.androidpdfchanger.model.localbean.OcrOperate

class PhotoCropModel : ViewModel() {
    private var mOrigFilePath: MutableLiveData<String>? = null
    /**
     * Returns the same holder on every call, so an observer attached here receives each later
     * setOrigFilePath value.
     */
    fun getOrigFilePath(): MutableLiveData<String> {
        if (mOrigFilePath == null) mOrigFilePath = MutableLiveData()
        return mOrigFilePath!!
    }

    fun setOrigFilePath(filePath: String) {
        if (mOrigFilePath == null) mOrigFilePath = MutableLiveData()
        // Assigning `value` stores the path and notifies active observers at once.
        mOrigFilePath!!.value = filePath
    }

    /**
     * Filled separately from the original path; nothing here links the two.
     */
    private var mCropFilePath: MutableLiveData<String>? = null
    fun getCropFilePath(): MutableLiveData<String> {
        if (mCropFilePath == null) mCropFilePath = MutableLiveData()
        return mCropFilePath!!
    }

    fun setCropFilePath(filePath: String) {
        if (mCropFilePath == null) mCropFilePath = MutableLiveData()
        mCropFilePath!!.value = filePath
    }

    private var mIsCn2En: MutableLiveData<Boolean>? = null
    fun getIsCn2En(): MutableLiveData<Boolean> {
        if (mIsCn2En == null) mIsCn2En = MutableLiveData()
        return mIsCn2En!!
    }

    fun setIsCn2En(isCN2EN: Boolean) {
        if (mIsCn2En == null) mIsCn2En = MutableLiveData()
        mIsCn2En!!.value = isCN2EN
    }

    /**
     * Holds no value until setOcrOperate is called, so observers get no callback before then.
     */
    private var mOcrOperate: MutableLiveData<OcrOperate>? = null
    fun getOcrOperate(): MutableLiveData<OcrOperate> {
        if (mOcrOperate == null) mOcrOperate = MutableLiveData()
        return mOcrOperate!!
    }

    fun setOcrOperate(ocrOperate: OcrOperate) {
        if (mOcrOperate == null) mOcrOperate = MutableLiveData()
        mOcrOperate!!.value = ocrOperate
    }
}
