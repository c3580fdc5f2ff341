/*
 * Re-saves a whole PdfDocument, unchanged, to outFilePath through a processor task. It creates the
 * destination file first if it is missing and emits true once processing returns; any failure goes
 * to the Single's error path.
 */
package com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf

import com.pspdfkit.document.PdfDocument
import com.pspdfkit.document.processor.PdfProcessor
import com.pspdfkit.document.processor.PdfProcessorTask

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class PdfAutoSaveSubscriber<T>(
    val document: PdfDocument,
    val outFilePath: String
) : SingleOnSubscribe<Boolean> {
    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        val task = PdfProcessorTask.fromDocument(document)
        val dstFile = java.io.File(outFilePath)
        if (!dstFile.exists()) dstFile.createNewFile()
        PdfProcessor.processDocument(task, dstFile)
        emitter.onSuccess(true)
    }
}
