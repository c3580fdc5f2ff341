/*
 * Declares a converter that takes a list of input file entities and a task type string along with
 * the output path and callback.
 */
package com.solnero.androidpdfchanger.ui.component

import com.solnero.filemanager.bean.FileEntityV2

import java.util.ArrayList

interface ConverterComponentV2 {
/**
 * @param inFileList, 因为要使用fid
 * @param outFilePath，存储地址
 */
    fun executeConvert(inFileList: ArrayList<FileEntityV2>, outFilePath: String, taskType: String, callback: FileConvertCallback)

    fun stopConvert()

    fun isConverting(): Boolean
}
