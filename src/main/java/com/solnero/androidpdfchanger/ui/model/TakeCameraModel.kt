/*
 * Keeps a camera screen's state as LiveData: the list of captured photo paths, a save flag and a
 * maximum photo count. Each holder is created on first use by its getter or setter. addPhotoPath
 * changes the stored list in place and then sets it again, which is how its observers learn of the
 * new path.
 */
package com.solnero.androidpdfchanger.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TakeCameraModel : ViewModel() {
    private var mPhotoPaths: MutableLiveData<ArrayList<String>>? = null
    fun getPhotoPaths(): MutableLiveData<ArrayList<String>> {
        if (mPhotoPaths == null) mPhotoPaths = MutableLiveData()
        return mPhotoPaths!!
    }

    fun setPhotoPaths(paths: ArrayList<String>) {
        if (mPhotoPaths == null) mPhotoPaths = MutableLiveData()
        mPhotoPaths!!.value = paths
    }

    fun addPhotoPath(path: String) {
        if (mPhotoPaths == null) mPhotoPaths = MutableLiveData()
        // Starts an empty list the first time, so the add below always has a list to work on.
        if (mPhotoPaths!!.value == null) {
            mPhotoPaths!!.setValue(ArrayList())
        }
        // Adding to the list alone does not notify observers.
        mPhotoPaths!!.value!!.add(path)
        // Setting the same list again makes observers fire. For example, an empty holder and
        // addPhotoPath("a") give ["a"], and observers get that same ArrayList object.
        setPhotoPaths(mPhotoPaths!!.value!!)
    }

    private var mNeedSave: MutableLiveData<Boolean>? = null
    fun getNeedSave(): MutableLiveData<Boolean> {
        if (mNeedSave == null) mNeedSave = MutableLiveData()
        return mNeedSave!!
    }

    fun setNeedSave(state: Boolean) {
        if (mNeedSave == null) mNeedSave = MutableLiveData()
        mNeedSave!!.value = state
    }

    private var mMaxPhotoCount: MutableLiveData<Int>? = null
    fun getMaxPhotoCount(): MutableLiveData<Int> {
        if (mMaxPhotoCount == null) mMaxPhotoCount = MutableLiveData()
        return mMaxPhotoCount!!
    }

    /**
     * Only stores the number; nothing here compares it with the size of the photo list.
     */
    fun setMaxPhotoCount(state: Int) {
        if (mMaxPhotoCount == null) mMaxPhotoCount = MutableLiveData()
        mMaxPhotoCount!!.value = state
    }
}
