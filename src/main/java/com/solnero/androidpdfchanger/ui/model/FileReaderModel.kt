/*
 * Holds what a reader screen needs to open a source file: the file entry and, separately, its path
 * string, plus the BaseFileModel state. Nothing here ties the two together, so a caller that
 * changes one must also set the other if they are to match. Both holders are created lazily on the
 * first get or set.
 */
package com.solnero.androidpdfchanger.ui.model

import androidx.lifecycle.MutableLiveData
import com.solnero.filemanager.bean.FileEntityV2

/**
 * Description: ViewModel模块 原文件阅读
 */
class FileReaderModel : BaseFileModel() {

    /**
     * 文件原文件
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
     * 文件原文件路径
     */
    private var mFilePathOrig: MutableLiveData<String>? = null

    fun getFilePathOrig(): MutableLiveData<String> {
        if (mFilePathOrig == null) {
            mFilePathOrig = MutableLiveData()
        }
        return mFilePathOrig!!
    }

    fun setFilePathOrig(filePath: String) {
        if (mFilePathOrig == null) {
            mFilePathOrig = MutableLiveData()
        }
        mFilePathOrig!!.value = filePath
    }
}
