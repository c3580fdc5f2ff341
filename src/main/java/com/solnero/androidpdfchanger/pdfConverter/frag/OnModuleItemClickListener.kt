package com.solnero.androidpdfchanger.pdfConverter.frag

/** A tap on an item of a list module. */
interface OnModuleItemClickListener<T> {
    fun onModuleItemClick(data: T, dataPosition: Int, adapterPosition: Int)
}
