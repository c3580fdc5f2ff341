/*
 * Plain ViewModel with one lazily created observable Boolean flag; the isText getter and setIsText
 * share the backing field, and null is a storable value.
 */
package com.solnero.androidpdfchanger.pdfConverter.module

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PaperCheckingModel: ViewModel() {

    private var mIsText: MutableLiveData<Boolean?>? = null
    val isText
        get() = mIsText.let {
            if (it == null){
                mIsText = MutableLiveData<Boolean?>()
                mIsText!!
            }else{
                mIsText!!
            }
        }

    fun setIsText(isText: Boolean?) {
        if (mIsText == null) {
            mIsText = MutableLiveData()
        }
        mIsText?.value = isText
    }
}
