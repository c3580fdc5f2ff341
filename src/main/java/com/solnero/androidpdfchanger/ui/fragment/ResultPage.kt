package com.solnero.androidpdfchanger.ui.fragment

/** The actions a conversion result page offers its layout's buttons (the layout's handler). */
interface ResultPage {
    fun save2Album()

    fun shareFile()

    fun openResultDetail()

    fun editName()

    fun navigateToMain()

    fun back()
}
