/*
 * Carries the inputs and result of one conversion: the source file, its photo or PDF page lists,
 * and the target path, on top of the operation and share state inherited from BaseFileModel. Each
 * holder is created lazily by its getter or setter, and writes go through LiveData.setValue on the
 * main thread. getOrigIconResId reads the source file directly, so setFileOrig must run before it.
 */
package com.solnero.androidpdfchanger.ui.model

import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.manager.AppResMgr
import com.solnero.androidpdfchanger.pdfConverter.bean.PdfPage
import com.solnero.androidpdfchanger.model.localbean.PhotoBean
import com.solnero.filemanager.bean.FileEntityV2

/**
 * Description: ViewModel模块文件转换
 */
class FileConvertModel : BaseFileModel() {

    /**
     * 文件转换状态
     */
    private var mConvertState: MutableLiveData<Int>? = null

    /**
     * 文件转换源文件
     */
    private var mFileOrig: MutableLiveData<FileEntityV2>? = null

    fun getFileOrig(): MutableLiveData<FileEntityV2> {
        if (mFileOrig == null) {
            mFileOrig = MutableLiveData()
        }
        return mFileOrig!!
    }

    fun setFileOrig(file: FileEntityV2) {
        if (mFileOrig == null) {
            mFileOrig = MutableLiveData()
        }
        mFileOrig!!.value = file
    }

    /**
     * 文件转换目标文件
     */
    private var mTargetFilePath: MutableLiveData<String>? = null

    fun getTargetFilePath(): MutableLiveData<String> {
        if (mTargetFilePath == null) {
            mTargetFilePath = MutableLiveData()
        }
        return mTargetFilePath!!
    }

    fun setTargetFilePath(filePath: String) {
        if (mTargetFilePath == null) {
            mTargetFilePath = MutableLiveData()
        }
        mTargetFilePath!!.value = filePath
    }

    /**
     * 文件转换源图片列表
     */
    private var mPhotoList: MutableLiveData<ArrayList<PhotoBean>>? = null

    fun getPhotoList(): MutableLiveData<ArrayList<PhotoBean>> {
        if (mPhotoList == null) {
            mPhotoList = MutableLiveData()
        }
        return mPhotoList!!
    }

    /**
     * The list is stored by reference. Adding to it or removing from it afterwards changes the
     * held value without notifying observers, so callers must set it again to publish changes.
     */
    fun setPhotoList(photoList: ArrayList<PhotoBean>) {
        if (mPhotoList == null) {
            mPhotoList = MutableLiveData()
        }
        mPhotoList!!.value = photoList
    }

    /**
     * 文件转换源PDF页列表
     */
    private var mPdfPages: MutableLiveData<ArrayList<PdfPage>>? = null

    fun getPdfPages(): MutableLiveData<ArrayList<PdfPage>> {
        if (mPdfPages == null) {
            mPdfPages = MutableLiveData()
        }
        return mPdfPages!!
    }

    fun setPdfPages(list: ArrayList<PdfPage>) {
        if (mPdfPages == null) {
            mPdfPages = MutableLiveData()
        }
        mPdfPages!!.value = list
    }

    /**
     * Both !! operators throw NullPointerException if setFileOrig was never called, or if
     * getFileOrig created the holder but no file was set.
     */
    fun getOrigIconResId(): Int {
        return AppResMgr.getFileIconResId(false, mFileOrig!!.value!!.type)
    }
}
