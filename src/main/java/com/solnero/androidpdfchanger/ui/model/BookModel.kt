/*
 * Holds the observable state of a file list screen: load state, list display type, file type
 * filter, sort condition, search text and a new-file flag. It extends ViewModel directly, so it
 * carries none of the BaseFileModel state. Each holder is created lazily by either its property
 * getter or its setter, so both reach the same instance. A holder first reached through the getter
 * has no value until the setter runs.
 */
package com.solnero.androidpdfchanger.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnero.androidpdfchanger.constant.Constant
import com.solnero.androidpdfchanger.model.localbean.SortCondition

class BookModel : ViewModel() {
    /**
     * 页面加载状态
     */
    private var mPageState: MutableLiveData<Int>? = null

    /**
     * Page state and list type are raw Ints, and nothing in this class gives them meaning.
     */
    val pageState: MutableLiveData<Int> get() {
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
     *列表显示类型
     */
    private var mListShowType: MutableLiveData<Int>? = null

    val listShowType: MutableLiveData<Int> get() {
        if (mListShowType == null) {
            mListShowType = MutableLiveData()
        }
        return mListShowType!!
    }

    fun setListShowType(type: Int) {
        if (mListShowType == null) {
            mListShowType = MutableLiveData()
        }
        mListShowType!!.value = type
    }

    /**
     * 当前文件类型筛选
     */
    private var mFileType: MutableLiveData<Constant.FileType>? = null

    val fileType: MutableLiveData<Constant.FileType> get() {
        if (mFileType == null) {
            mFileType = MutableLiveData()
        }
        return mFileType!!
    }

    /**
     * Takes a nullable type, so passing null clears the filter and observers receive null.
     */
    fun setFileType(type: Constant.FileType?) {
        if (mFileType == null) {
            mFileType = MutableLiveData()
        }
        mFileType!!.value = type
    }

    /**
     * 排序条件
     */
    private var mSortCondition: MutableLiveData<SortCondition>? = null

    val sortCondition: MutableLiveData<SortCondition> get() {
        if (mSortCondition == null) {
            mSortCondition = MutableLiveData()
        }
        return mSortCondition!!
    }

    /**
     * The LiveData holds the given SortCondition by reference; changing its fields later does not
     * notify observers, and only another set does.
     */
    fun setSortCondition(str: SortCondition) {
        if (mSortCondition == null) {
            mSortCondition = MutableLiveData()
        }
        mSortCondition!!.value = str
    }

    /**
     * 搜索条件
     */
    private var mFilterStr: MutableLiveData<String>? = null

    val filterStr: MutableLiveData<String> get() {
        if (mFilterStr == null) {
            mFilterStr = MutableLiveData()
        }
        return mFilterStr!!
    }

    /**
     * Every call notifies active observers, even when the text is unchanged.
     */
    fun setFilterStr(str: String) {
        if (mFilterStr == null) {
            mFilterStr = MutableLiveData()
        }
        mFilterStr!!.value = str
    }

    /**
     * 是否有新文件生成
     */
    private var mHasNewFile: MutableLiveData<Boolean>? = null

    val hasNewFile: MutableLiveData<Boolean> get() {
        if (mHasNewFile == null) {
            mHasNewFile = MutableLiveData()
        }
        return mHasNewFile!!
    }

    fun setHasNewFile(has: Boolean) {
        if (mHasNewFile == null) {
            mHasNewFile = MutableLiveData()
        }
        mHasNewFile!!.value = has
    }
}
