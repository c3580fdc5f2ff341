/*
 * Holds a photo list and four Long sizes, labelled normal, clarity, small and original, as
 * LiveData for a compression screen. Each holder is created by whichever of its getter or setter
 * runs first. From then on both return or update that one instance, so observers stay attached
 * across later updates. Before any set, each holder's value is null, so unboxing a Long without a
 * null check fails. The setters call setValue and must run on the main thread.
 */
package com.solnero.androidpdfchanger.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnero.androidpdfchanger.model.localbean.PhotoBean

class PdfCompressModel : ViewModel() {
    /**
     * setPhotoList stores the given ArrayList itself. Changing that list's items afterwards does
     * not notify observers; only another setPhotoList call does.
     */
    private var mPhotoList: MutableLiveData<ArrayList<PhotoBean>>? = null

    /**
     * The four size holders below follow the same lazy pattern and are independent, so setting one
     * never changes another.
     */
    private var mNormalSize: MutableLiveData<Long>? = null

    private var mClaritySize: MutableLiveData<Long>? = null

    private var mSmallSize: MutableLiveData<Long>? = null

    private var mOrigSize: MutableLiveData<Long>? = null

    fun getPhotoList(): MutableLiveData<ArrayList<PhotoBean>> {
        return if (mPhotoList != null) {
            mPhotoList!!
        } else {
            val result = MutableLiveData<ArrayList<PhotoBean>>()
            mPhotoList = result
            mPhotoList!!
        }
    }

    fun setPhotoList(photoList: ArrayList<PhotoBean>) {
        if (mPhotoList == null) {
            val result = MutableLiveData<ArrayList<PhotoBean>>()
            mPhotoList = result
        }
        mPhotoList!!.value = photoList
    }

    fun getNormalSize(): MutableLiveData<Long> {
        return if (mNormalSize != null) {
            mNormalSize!!
        } else {
            val result = MutableLiveData<Long>()
            mNormalSize = result
            mNormalSize!!
        }
    }

    fun setNormalSize(size: Long) {
        if (mNormalSize == null) {
            val result = MutableLiveData<Long>()
            mNormalSize = result
        }
        mNormalSize!!.value = size
    }

    fun getClaritySize(): MutableLiveData<Long> {
        return if (mClaritySize != null) {
            mClaritySize!!
        } else {
            val result = MutableLiveData<Long>()
            mClaritySize = result
            mClaritySize!!
        }
    }

    fun setClaritySize(size: Long) {
        if (mClaritySize == null) {
            val result = MutableLiveData<Long>()
            mClaritySize = result
        }
        mClaritySize!!.value = size
    }

    fun getSmallSize(): MutableLiveData<Long> {
        return if (mSmallSize != null) {
            mSmallSize!!
        } else {
            val result = MutableLiveData<Long>()
            mSmallSize = result
            mSmallSize!!
        }
    }

    fun setSmallSize(size: Long) {
        if (mSmallSize == null) {
            val result = MutableLiveData<Long>()
            mSmallSize = result
        }
        mSmallSize!!.value = size
    }

    fun getOrigSize(): MutableLiveData<Long> {
        return if (mOrigSize != null) {
            mOrigSize!!
        } else {
            val result = MutableLiveData<Long>()
            mOrigSize = result
            mOrigSize!!
        }
    }

    /**
     * Any Long is accepted, including zero or negative values, with no check.
     */
    fun setOrigSize(size: Long) {
        if (mOrigSize == null) {
            val result = MutableLiveData<Long>()
            mOrigSize = result
        }
        mOrigSize!!.value = size
    }
}
