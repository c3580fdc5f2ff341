/*
 * Keeps four observable values, text, current file, title and author, each in a MutableLiveData
 * made only when first needed. Each getter and its matching setter share one nullable backing
 * field, so whichever runs first creates the holder and the other reuses it, and observers taken
 * from the getter see later sets. Setters assign value directly, which LiveData allows only on the
 * main thread.
 */
package com.solnero.androidpdfchanger.pdfConverter.module

import androidx.lifecycle.MutableLiveData

import com.solnero.androidpdfchanger.pdfConverter.model.BaseFileModel
import com.solnero.filemanager.bean.FileEntityV2

class PaperCheckModel: BaseFileModel() {

    private var isText: MutableLiveData<Boolean>? = null

    private var mText: MutableLiveData<String?>? = null
    /**
     * The let argument serves only for the null test; both branches return the field itself, so
     * every read after the first gives the same instance.
     */
    val text
        get() = mText.let {
            if (it == null){
                mText = MutableLiveData<String?>()
                mText!!
            }else{
                mText!!
            }
        }
    /**
     * A null argument is stored as the value; the holder itself is kept.
     */
    fun setText(text: String?) {
        if (mText == null) {
            mText = MutableLiveData()
        }
        mText?.value = text
    }

    private var mCurFile: MutableLiveData<FileEntityV2?>? = null
    val curFile
        get() = mCurFile.let {
            if (it == null){
                mCurFile = MutableLiveData<FileEntityV2?>()
                mCurFile!!
            }else{
                mCurFile!!
            }
        }
    fun setCurFile(file: FileEntityV2?) {
        if (mCurFile == null) {
            mCurFile = MutableLiveData()
        }
        mCurFile?.value = file
    }

    private var mTitle: MutableLiveData<String?>? = null
    val title
        get() = mTitle.let {
            if (it == null){
                mTitle = MutableLiveData<String?>()
                mTitle!!
            }else{
                mTitle!!
            }
        }
    fun setTitle(title: String?) {
        if (mTitle == null) {
            mTitle = MutableLiveData()
        }
        mTitle?.value = title
    }

    private var mAuthor: MutableLiveData<String?>? = null
    val author
        get() = mAuthor.let {
            if (it == null){
                mAuthor = MutableLiveData<String?>()
                mAuthor!!
            }else{
                mAuthor!!
            }
        }
    fun setAuthor(author: String?) {
        if (mAuthor == null) {
            mAuthor = MutableLiveData()
        }
        mAuthor?.value = author
    }
}
