package com.solnero.androidpdfchanger.ui.fragment

/** The buttons of a paging crop screen's layout (TicketCropFragment): back, next, the crop mode, and its busy state. */
interface CropClickEvent {
    fun back()

    fun next()

    fun showLoading()

    fun resetCrop()

    fun hideLoading()
}
