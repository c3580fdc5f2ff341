package com.solnero.androidpdfchanger.ui.fragment

/** What the upload-document layout's title bar and buttons call on its screen (the binding's `handler`). */
interface UploadDocumentHandler {
    fun back()
    fun onLangChanged()
    fun onUploadClick()
    fun onPreLangClick()
    fun onPostLangClick()
}
