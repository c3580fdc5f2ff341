/*
 * Tracks the folder a file manager screen is showing, alongside the BaseFileModel state. The
 * holder is created on the first get or set, and getCurDir holds no value until setCurDir runs.
 */
package com.solnero.androidpdfchanger.ui.model

import androidx.lifecycle.MutableLiveData
import com.solnero.filemanager.bean.FileEntityV2

/**
 * Description: ViewModel模块文件管理
 */
class FileMgrModel : BaseFileModel() {
    /**
     * 当前文件夹
     */
    private var mCurDir: MutableLiveData<FileEntityV2>? = null

    fun getCurDir(): MutableLiveData<FileEntityV2> {
        if (mCurDir == null) {
            mCurDir = MutableLiveData()
        }
        return mCurDir!!
    }

    fun setCurDir(dir: FileEntityV2) {
        if (mCurDir == null) {
            mCurDir = MutableLiveData()
        }
        mCurDir!!.value = dir
    }
}
