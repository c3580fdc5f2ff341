/*
 * Callback for a file list: reports a tapped FileEntityV2 and receives three separate count
 * updates.
 */
package com.solnero.androidpdfchanger.filemanager.interf

import com.solnero.filemanager.bean.FileEntityV2

interface FileListCallback {

    fun onItemClick(item: FileEntityV2)

    fun updateCountWX(count: Int)

    fun updateCountQQ(count: Int)

    fun updateCountAll(count: Int)
}
