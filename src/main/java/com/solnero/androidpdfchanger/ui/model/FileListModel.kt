/*
 * Holds the page load state and search text for a file list, plus the operation and share state
 * from BaseFileModel. Each holder is created on the first get or set, so a getter returns a holder
 * with no value until the matching setter runs.
 */
package com.solnero.androidpdfchanger.ui.model

import androidx.lifecycle.MutableLiveData

/**
 * Description: ViewModel模块文件列表
 */
class FileListModel : BaseFileModel() {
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

    /**
     * Reuses the holder the getter made, so observers attached earlier receive this state.
     */
    fun setPageState(state: Int) {
        if (mPageState == null) {
            mPageState = MutableLiveData()
        }
        mPageState!!.value = state
    }

    /**
     * 搜索条件
     */
    private var mFilterStr: MutableLiveData<String>? = null

    fun getFilterStr(): MutableLiveData<String> {
        if (mFilterStr == null) {
            mFilterStr = MutableLiveData()
        }
        return mFilterStr!!
    }

    fun setFilterStr(str: String) {
        if (mFilterStr == null) {
            mFilterStr = MutableLiveData()
        }
        mFilterStr!!.value = str
    }
}
