package com.solnero.androidpdfchanger.base.translate

/** What the text translation layout's buttons call on its screen. */
interface TextTranslateView {
    fun swapLanguage()
    fun clearInput()
    fun translate()
    fun copyResult()
    fun showPreLanguageDialog()
    fun shareResult()
    fun showPostLanguageDialog()
    fun back()
}
