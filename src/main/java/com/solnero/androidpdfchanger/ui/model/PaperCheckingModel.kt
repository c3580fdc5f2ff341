/*
 * Holds one lazily created Boolean LiveData that getIsText and setIsText share. Passing null to
 * setIsText, or never setting it, leaves the value null rather than false.
 */
package com.solnero.androidpdfchanger.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PaperCheckingModel : ViewModel() {
    private var mIsText: MutableLiveData<Boolean>? = null


    fun getIsText(): MutableLiveData<Boolean> {
        return if (mIsText != null) {
            mIsText!!
        } else {
            val result = MutableLiveData<Boolean>()
            mIsText = result
            mIsText!!
        }
    }

    fun setIsText(isText: Boolean?) {
        if (mIsText == null) {
            val result = MutableLiveData<Boolean>()
            mIsText = result
        }
        mIsText!!.value = isText
    }
}
