package com.solnero.androidpdfchanger.ui.component

import com.solnero.androidpdfchanger.utils.ZipUtil
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File

/** Zips the long images into outFilePath, then deletes them and empties the list. */
internal class ZipImageFilesSource(private val inFiles: ArrayList<String>, private val outFilePath: String) :
    SingleOnSubscribe<Boolean> {
    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        ZipUtil.zip(inFiles, outFilePath)
        inFiles.forEach { File(it).delete() }
        inFiles.clear()
        emitter.onSuccess(true)
    }
}
