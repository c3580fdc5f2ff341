package com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf

import android.content.Context
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import com.solnero.filemanager.bean.FileEntityV2
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.document.PdfDocumentLoader
import com.pspdfkit.document.processor.NewPage
import com.pspdfkit.document.processor.PdfProcessor
import com.pspdfkit.document.processor.PdfProcessorTask

import common.library.base.user.data.UserManager

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import kotlin.math.min

class PdfMergeSubscriber<T>(
    val inFileList: ArrayList<FileEntityV2>,
    val context: Context,
    val outFilePath: String
) : SingleOnSubscribe<Boolean> {
    override fun subscribe(e: SingleEmitter<Boolean>) {
        // VIP status is read once per subscription.
        val isVip = UserManager.userHolder.getUser().isVip
        val list = ArrayList<PdfDocument>()
        for (v in inFileList) {
            val file = java.io.File(v.path)
            val uri = if (Build.VERSION.SDK_INT > 23) {
                // getUriForFile throws IllegalArgumentException if the file lies outside the
                // provider's configured paths.
                FileProvider.getUriForFile(context, "com.example.androidpdfchanger.fileprovider", file)
            } else {
                Uri.fromFile(file)
            }
            // Every input is opened before any page is copied; a wrong password throws and fails
            // the whole merge.
            list.add(
                PdfDocumentLoader.openDocument(
                    context,
                    uri, v.pwd
                )
            )
        }

        val task = PdfProcessorTask.empty()
        // i counts across all files, keeping input order: files of 8 and 3 pages give a non-VIP
        // result of 5 + 3 = 8 pages.
        var i = 0
        for (pdfDocument in list) {
            //非VIP用户每个文件最多只取前5页
            val pageCount =
                if (isVip) pdfDocument.pageCount else min(pdfDocument.pageCount, 5)
            for (j in 0 until pageCount) {
                task.addNewPage(NewPage.fromPage(pdfDocument, j).build(), i)
                i++
            }
        }
        PdfProcessor.processDocument(
            task,
            java.io.File(outFilePath)
        )
        e.onSuccess(true)
    }

}
