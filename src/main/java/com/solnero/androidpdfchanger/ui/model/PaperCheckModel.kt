/*
 * Keeps the current file, title, author and text of a checked document as lazily created LiveData,
 * on top of what BaseFileModel provides. Each getter and setter pair shares one holder, created by
 * whichever of the two runs first. Observers registered early therefore still see values set
 * later. The setters take nullable arguments, so passing null clears a value for observers. Like
 * every setValue call, they must run on the main thread.
 */
package com.solnero.androidpdfchanger.ui.model

import androidx.lifecycle.MutableLiveData
import com.solnero.filemanager.bean.FileEntityV2

class PaperCheckModel : BaseFileModel() {
    private var isText: MutableLiveData<Boolean>? = null
    private var mAuthor: MutableLiveData<String>? = null
    private var mTitle: MutableLiveData<String>? = null
    private var mCurFile: MutableLiveData<FileEntityV2>? = null
    private var mText: MutableLiveData<String>? = null

    fun getCurFile(): MutableLiveData<FileEntityV2> {
        return if (mCurFile != null) {
            mCurFile!!
        } else {
            val result = MutableLiveData<FileEntityV2>()
            mCurFile = result
            mCurFile!!
        }
    }

    /**
     * A null file is stored as it is. Observers of getCurFile must handle a null value, which is
     * also what they see before any set.
     */
    fun setCurFile(file: FileEntityV2?) {
        if (mCurFile == null) {
            val result = MutableLiveData<FileEntityV2>()
            mCurFile = result
        }
        mCurFile!!.value = file
    }

    fun getTitle(): MutableLiveData<String> {
        return if (mTitle != null) {
            mTitle!!
        } else {
            val result = MutableLiveData<String>()
            mTitle = result
            mTitle!!
        }
    }

    fun setTitle(title: String?) {
        if (mTitle == null) {
            val result = MutableLiveData<String>()
            mTitle = result
        }
        mTitle!!.value = title
    }

    fun getAuthor(): MutableLiveData<String> {
        return if (mAuthor != null) {
            mAuthor!!
        } else {
            val result = MutableLiveData<String>()
            mAuthor = result
            mAuthor!!
        }
    }

    fun setAuthor(author: String?) {
        if (mAuthor == null) {
            val result = MutableLiveData<String>()
            mAuthor = result
        }
        mAuthor!!.value = author
    }

    fun getText(): MutableLiveData<String> {
        return if (mText != null) {
            mText!!
        } else {
            val result = MutableLiveData<String>()
            mText = result
            mText!!
        }
    }

    /**
     * Replaces the text in one step, and any observer bound through getText is notified with the
     * new string.
     */
    fun setText(text: String?) {
        if (mText == null) {
            val result = MutableLiveData<String>()
            mText = result
        }
        mText!!.value = text
    }
}
