/*
 * Adds the source file entity and its path to the share and operation state, each in a LiveData
 * holder that any getter or setter creates on first use; both read null until a setter runs.
 */
package com.solnero.androidpdfchanger.pdfConverter.model

import androidx.lifecycle.MutableLiveData
import com.solnero.filemanager.bean.FileEntityV2

class FileReaderModel : BaseFileModel() {

    private var mFileOrig: MutableLiveData<FileEntityV2>? = null
    private var mFilePathOrig: MutableLiveData<String>? = null

    val fileOrig: MutableLiveData<FileEntityV2>
        get() {
            if (null == mFileOrig) {
                mFileOrig = MutableLiveData()
            }
            return mFileOrig!!
        }

    val filePathOrig: MutableLiveData<String>
        get() {
            if (null == mFilePathOrig) {
                mFilePathOrig = MutableLiveData()
            }
            return mFilePathOrig!!
        }

    /**
     * Setting the entity does not update filePathOrig, so callers must set each one separately.
     */
    fun setFileOrig(file: FileEntityV2) {
        if (null == mFileOrig) {
            mFileOrig = MutableLiveData()
        }
        mFileOrig?.value = file
    }

    fun setFilePathOrig(filePath: String) {
        if (null == mFilePathOrig) {
            mFilePathOrig = MutableLiveData()
        }
        mFilePathOrig?.value = filePath
    }
}
