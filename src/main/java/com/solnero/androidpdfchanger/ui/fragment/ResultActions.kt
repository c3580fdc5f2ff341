package com.solnero.androidpdfchanger.ui.fragment

/** The actions a decrypted or converted file's result page offers its layout (the layout's actions). */
interface ResultActions {
    fun save()

    fun back()

    fun startLoadingAnimation()

    fun share()

    fun editName()

    fun openFile()
}
