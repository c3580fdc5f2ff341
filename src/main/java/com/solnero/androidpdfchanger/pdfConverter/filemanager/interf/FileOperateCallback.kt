/*
 * Hands a single FileOperate item to a listener through onItemClick.
 */
package com.solnero.androidpdfchanger.pdfConverter.filemanager.interf

import com.solnero.androidpdfchanger.pdfConverter.bean.FileOperate

interface FileOperateCallback {
    fun onItemClick(fileOperate: FileOperate)
}
