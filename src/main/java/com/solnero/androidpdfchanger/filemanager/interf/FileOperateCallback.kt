/*
 * Callback that hands a tapped FileOperate entry to its listener.
 */
package com.solnero.androidpdfchanger.filemanager.interf

import com.solnero.androidpdfchanger.model.localbean.FileOperate

interface FileOperateCallback {

    fun onItemClick(fileOperate: FileOperate)
}
