/*
 * Backs a result screen after a conversion: page load state, the source file, the target file path
 * and the database record for the target, together with the BaseFileModel state. Each holder is
 * created on the first get or set, and a getter returns a holder with no value until its setter
 * runs. The target path and the database record are stored independently, so callers must keep
 * them consistent.
 */
package com.solnero.androidpdfchanger.ui.model

import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFile
import com.solnero.androidpdfchanger.manager.AppResMgr
import com.solnero.filemanager.bean.FileEntityV2

/**
 * Description: ViewModel模块结果页
 */
class FileResultModel : BaseFileModel() {
    /**
     * 页面加载状态
     */
    private var mPageState: MutableLiveData<Int>? = null

    fun getPageState(): MutableLiveData<Int> {
        if (mPageState == null) {
            mPageState = MutableLiveData()
        }
        return mPageState!!
    }

    fun setPageState(state: Int) {
        if (mPageState == null) {
            mPageState = MutableLiveData()
        }
        mPageState!!.value = state
    }

    /**
     * 源文件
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
     * 目标文件对应数据库缓存
     */
    private var mTargetFileDB: MutableLiveData<SolneRoFile>? = null

    fun getTargetFileDB(): MutableLiveData<SolneRoFile> {
        if (mTargetFileDB == null) {
            mTargetFileDB = MutableLiveData()
        }
        return mTargetFileDB!!
    }

    /**
     * Holds the SolneRoFile record by reference; later edits to its fields are visible to readers
     * of value but do not notify observers.
     */
    fun setTargetFileDB(file: SolneRoFile) {
        if (mTargetFileDB == null) {
            mTargetFileDB = MutableLiveData()
        }
        mTargetFileDB!!.value = file
    }

    /**
     * 目标文件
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
     * Throws NullPointerException through !! unless setFileOrig has stored a file first; the icon
     * is looked up from that file's type.
     */
    fun getOrigIconResId(): Int {
        return AppResMgr.getFileIconResId(false, mFileOrig!!.value!!.type)
    }
}
