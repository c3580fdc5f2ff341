/*
 * Renders every page of a PDF to images and merges them into one long image or a zip, posting
 * progress to the view model. The class is a suspend function object. invoke builds a listener,
 * opens the file read-only and asks the Pdfium wrapper to render all pages, passing the listener
 * inside an ExceptionKey. When the listener gets the page images, it appends them to photoList and
 * hands that list to the merge step with a MergeCompletionCallback. Open or render failures,
 * including a wrong password, go to onError.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import android.os.ParcelFileDescriptor
import app.base.base.base.merge.MergeCompletionCallback
import app.base.base.global.ContextKey
import app.base.base.pdf.render.ExceptionKey
import com.solnero.androidpdfchanger.ui.fragment.OcrRepository
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.model.local.LocalHelper
import com.solnero.androidpdfchanger.pdfConverter.localPdfConverter.HdLocalConverterComp
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.pdfkits.pdfiumcore.PdfPasswordException
import com.solnero.pdfkits.pdfiumwraper.PdfiumWraper
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class RenderPdfPagesAction(
    private val viewModel: QuickPdfTransformFragment.QuickTransformViewModel,
    private val activity: Activity,
    private val path: String,
    private val pwd: String?,
    private val longPageSize: Int,
    private val dstPath: String,
    private val photoList: ArrayList<String>
) : suspend () -> Unit {
    override suspend fun invoke() {
        val inPath = path
        val outPath = dstPath

        val listener = object : OcrRepository {
            override fun onSuccess(items: ArrayList<String>) {
                // photoList belongs to the caller and is appended to, not replaced, so any entries
                // already in it are merged as well.
                photoList.addAll(items)
                val fileName = LocalHelper.createRecordName(RCOcrType.PDF2LONGIMAGE.des)
                val cacheFolder: File =
                    File(FileUtils.getWorkDir(), "//HDOCRFiles/LongImage/")
                if (!cacheFolder.exists()) {
                    cacheFolder.mkdirs()
                }
                var imagePath = cacheFolder.getAbsolutePath() + "/" + fileName
                // Only a page size of 1 gives a single .jpg path; any other value, such as 3,
                // gives a .zip path.
                imagePath += if (longPageSize == 1) ".jpg" else ".zip"
                val localConverterSE = HdLocalConverterComp(activity)
                localConverterSE.mergeImageFiles4(
                    photoList,
                    imagePath,
                    longPageSize,
                    MergeCompletionCallback(viewModel, path, imagePath, fileName)
                )
            }

            override fun onProgress(progress: Int) {
                // rendering the pages fills the first half of the progress
                viewModel.progressLiveData.postValue(progress / 2)
            }

            override fun onError(err: String?) {
                // The message is ignored: every error becomes OcrException(20012). When onError is
                // called from the catch blocks below, this exception leaves invoke.
                throw OcrException(20012)
            }
        }

        val pdfFile = File(inPath)
        // A counter starting at zero, handed to ExceptionKey together with the listener, output
        // path, page list and wrapper.
        val ref = Ref.IntRef()
        ref.element = 0
        val pageList = ArrayList<String>()
        val pdfiumCore = PdfiumWraper(ContextKey.mContextKey)
        try {
            pdfiumCore.setDpi(180)
            pdfiumCore.renderAllPage2(
                ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY),
                pwd,
                ExceptionKey(listener, ref, outPath, pageList, pdfiumCore)
            )
        } catch (e: PdfPasswordException) {
            listener.onError("密码错误")
        } catch (e: Exception) {
            listener.onError("转换失败")
            e.printStackTrace()
        }
    }

}
