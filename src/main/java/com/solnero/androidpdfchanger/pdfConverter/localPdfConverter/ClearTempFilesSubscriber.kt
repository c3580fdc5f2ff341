/*
 * Observable source that deletes each listed temp file, emptying the caller's list as it goes. It
 * emits one deletion result per file, then completes.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

import com.solnero.androidpdfchanger.utils.FileUtils
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File

/**
 * Deletes the given temp files from last to first, emitting each deletion result.
 */
class ClearTempFilesSubscriber(private val inFiles: ArrayList<String>) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emit: ObservableEmitter<Boolean>) {
        if (!inFiles.isEmpty()) {
            // Each pass removes one entry, so the list shrinks to size i and the next index i-1
            // stays in range; an empty list only completes.
            for (i in inFiles.size - 1 downTo 0) {
                val item = inFiles[i]
                val result = FileUtils.deleteFile(File(item))

                inFiles.remove(item)

                emit.onNext(result)
            }
        }
        emit.onComplete()
    }
}
