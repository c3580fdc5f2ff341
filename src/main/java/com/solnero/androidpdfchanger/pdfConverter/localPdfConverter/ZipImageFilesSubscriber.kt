/*
 * Zips the listed files into outFilePath, then deletes each input file and empties the caller's
 * list before signaling success with true.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import java.io.File

import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.ZipUtil

class ZipImageFilesSubscriber(val inFiles:ArrayList<String>, val outFilePath:String) : SingleOnSubscribe<Boolean?> {
    override fun subscribe(it: SingleEmitter<Boolean?>) {
        // Zipping comes first, so the inputs are removed only after ZipUtil.zip returns.
        ZipUtil.zip(inFiles,outFilePath)

        inFiles?.forEach {
            FileUtils.deleteFile(File(it))
        }

        inFiles?.clear()

        it.onSuccess(true)
    }

}
