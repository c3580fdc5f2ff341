/*
 * Keeps the state shared by the file screen models: the chosen FileOperate and whether the screen
 * was opened from a share. Each LiveData holder is created lazily on the first get or set, so
 * observers and writers always reach the same instance. Setting a value goes through
 * LiveData.setValue, which must run on the main thread.
 */
package com.solnero.androidpdfchanger.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnero.androidpdfchanger.manager.AppResMgr
import com.solnero.androidpdfchanger.model.localbean.FileOperate

/**
 * Description: ViewModel模块基础类
 */
open class BaseFileModel : ViewModel() {

    /**
     * 文件转换模块
     */
    private var mOperateModule: MutableLiveData<FileOperate>? = null

    fun getOperateModule(): MutableLiveData<FileOperate> {
        if (mOperateModule == null) {
            mOperateModule = MutableLiveData()
        }
        return mOperateModule!!
    }

    fun setOperateModule(type: FileOperate) {
        if (mOperateModule == null) {
            mOperateModule = MutableLiveData()
        }
        mOperateModule!!.value = type
    }

    /**
     * When no operation has been set yet, both the holder and its value may be absent, and null is
     * passed to AppResMgr.
     */
    fun getTargetIconResId(): Int {
        val operateBean = mOperateModule?.value
        return AppResMgr.getFileIconResId(operateBean?.getOutFileType(false))
    }


    /**
     * 是否来至于分享
     */
    private var mIsFromShare: MutableLiveData<Boolean>? = null

    /**
     * Unlike the setter, the first access seeds false, so readers see false rather than null
     * before any share flag is set.
     */
    fun getIsFromShare(): MutableLiveData<Boolean> {
        if (mIsFromShare == null) {
            mIsFromShare = MutableLiveData()
            mIsFromShare!!.value = false
        }
        return mIsFromShare!!
    }

    fun setIsFromShare(isFromShare: Boolean) {
        if (mIsFromShare == null) {
            mIsFromShare = MutableLiveData()
        }
        mIsFromShare!!.value = isFromShare
    }
}
