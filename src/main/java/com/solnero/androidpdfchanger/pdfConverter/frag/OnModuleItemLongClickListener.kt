package com.solnero.androidpdfchanger.pdfConverter.frag

/** A long press on an item of a list module; true when it was handled. */
interface OnModuleItemLongClickListener<T> {
    fun onModuleItemLongClick(data: T, dataPosition: Int, adapterPosition: Int): Boolean
}
