/*
 * Exposes a single Int page state as LiveData created by the first getter or setter call. Until
 * setPageState runs, observers receive nothing and the holder reads null.
 */
package com.solnero.androidpdfchanger.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PdfMergeModel : ViewModel() {
    private var mPageState: MutableLiveData<Int>? = null

    fun getPageState(): MutableLiveData<Int> {
        return if (mPageState != null) {
            mPageState!!
        } else {
            val result = MutableLiveData<Int>()
            mPageState = result
            mPageState!!
        }
    }

    fun setPageState(state: Int) {
        if (mPageState == null) {
            val result = MutableLiveData<Int>()
            mPageState = result
        }
        mPageState!!.value = state
    }
}
