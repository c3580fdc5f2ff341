/*
 * Builds a new PDF from a chosen list of pages of one document, writes it to outFilePath and emits
 * true on success. Pages appear in the order of pdfPages at consecutive indexes from 0, so a
 * repeated pageIndex produces a repeated page.
 */
package com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf

import com.solnero.androidpdfchanger.pdfConverter.bean.PdfPage
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.document.processor.NewPage
import com.pspdfkit.document.processor.PdfProcessor
import com.pspdfkit.document.processor.PdfProcessorTask

import com.solnero.androidpdfchanger.AppHelper

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

class PdfExportSubscriber<T>(
    val pdfPages: ArrayList<PdfPage>,
    val document: PdfDocument,
    val outFilePath: String
) : SingleOnSubscribe<Boolean> {
    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        val task = PdfProcessorTask.empty()
        var i = 0
        for (pdfPage in pdfPages) {
            task.addNewPage(NewPage.fromPage(document, pdfPage.pageIndex).build(), i)
            i++
        }

        val dstFile = java.io.File(outFilePath)
        try {
            PdfProcessor.processDocument(task, dstFile)
            emitter.onSuccess(true)
        }catch (e:Exception){
            AppHelper.logException(e, "HdPdfProcessComp", "pdfExport")
            // tryOnError returns false when the Single has already been disposed; the exception
            // then goes to RxJava's global error handler instead of being dropped.
            if (emitter.tryOnError(e).not()){
                RxJavaPlugins.onError(e)
            }
        }


    }
}
