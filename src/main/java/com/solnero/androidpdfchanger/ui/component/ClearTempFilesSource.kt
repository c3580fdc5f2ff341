/*
 * Deletes the listed files from disk, walking the list from its last entry backward. Each path is
 * removed from the caller's own list and its delete result is emitted, then the stream completes.
 */
package com.solnero.androidpdfchanger.ui.component

import com.solnero.filemanager.util.FileUtils

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.File

internal class ClearTempFilesSource(private val inFiles: ArrayList<String>) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emit: ObservableEmitter<Boolean>) {
        // An empty list emits nothing and only completes.
        if(inFiles.isNotEmpty()){
            for (index in inFiles.size - 1 downTo 0) {
                val path = inFiles[index]
                val ret = FileUtils.deleteFile2(File(path))
                inFiles.remove(path)
                emit.onNext(ret)
            }
        }
        emit.onComplete()
    }
}
