/*
 * Holds a share flag and the chosen FileOperate in LiveData holders built on first use; each
 * getter and setter creates its holder if missing, so either may be called first.
 */
package com.solnero.androidpdfchanger.pdfConverter.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnero.androidpdfchanger.pdfConverter.bean.FileOperate

open class BaseFileModel : ViewModel() {
    private var mIsFromShare: MutableLiveData<Boolean>? = null
    private var mOperateModule: MutableLiveData<FileOperate>? = null

    /**
     * Java callers see getIsFromShare instead of the default isFromShare for an is-prefixed
     * property.
     */
    @get:JvmName("getIsFromShare")
    val isFromShare: MutableLiveData<Boolean>
        get() {
            if (null == mIsFromShare) {
                mIsFromShare = MutableLiveData()
                // The first read gives false, while operateModule reads null until it is set.
                mIsFromShare?.value = false
            }
            return mIsFromShare!!
        }

    val operateModule: MutableLiveData<FileOperate>
        get() {
            if (null == mOperateModule) {
                mOperateModule = MutableLiveData()
            }
            return mOperateModule!!
        }

    fun setIsFromShare(isFromShare: Boolean) {
        if (null == mIsFromShare) {
            mIsFromShare = MutableLiveData()
        }
        // Assigning value must happen on the main thread.
        mIsFromShare?.value = isFromShare
    }

    fun setOperateModule(type: FileOperate) {
        if (null == mOperateModule) {
            mOperateModule = MutableLiveData()
        }
        mOperateModule?.value = type
    }
}
