/*
 * Turns a PDF into page images and a list of images back into a PDF, and publishes each result
 * through LiveData. getPdfPages renders pages with PdfiumWraper, collects the saved image paths
 * through a RenderListener, and posts them on pages. imageToNewPdf hands PhotoBean items to
 * HdLocalConverterComp, which writes a timestamped PDF and reports back through a
 * FileProcessCallback that posts (path, success) on convertResult. Both methods run their work
 * inside AppHelper.runIo, wrapped in BaseViewModel's call on viewModelScope.
 */
package com.solnero.androidpdfchanger.ui.fragment.pdf

import android.app.Activity
import android.os.ParcelFileDescriptor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.repository.impl.RenderCallback
import com.solnero.androidpdfchanger.model.repository.impl.RenderListener
import com.solnero.androidpdfchanger.pdfConverter.bean.PhotoBean
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.pdfConverter.localPdfConverter.FileProcessCallback
import com.solnero.androidpdfchanger.pdfConverter.localPdfConverter.HdLocalConverterComp
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.pdfkits.pdfiumcore.PdfPasswordException
import com.solnero.pdfkits.pdfiumwraper.PdfiumWraper
import com.obrodex.frame.base.BaseViewModel
import kotlinx.coroutines.launch
import java.io.File
import kotlin.jvm.internal.Ref

class SelectPageViewModel(val mLocalRepository: LocalRepository): BaseViewModel() {

    /**
     * Holds the image file paths produced by the latest getPdfPages call.
     */
    private val mutablePages = MutableLiveData<List<String>>()
    val pages : LiveData<List<String>> = mutablePages

    /**
     * The first value is the target PDF path and the second is whether conversion succeeded. The
     * path is posted even on failure.
     */
    private val mutableConvertResult = MutableLiveData<Pair<String, Boolean>>()
    val convertResult : LiveData<Pair<String, Boolean>> = mutableConvertResult

    private val loadingState = MutableLiveData<Boolean>()

    /**
     * Get Pdf Pages
     */
    fun getPdfPages(path: String, pwd: String?) {
        viewModelScope.launch {
            call(true) {
                val dstPath = FileUtils.getDir("merge_image").absolutePath
                val photoList = ArrayList<String>()

                AppHelper.runIo {
                    val listener = object : RenderListener {
                        // Collects paths reported by the renderer; photoList is read after the
                        // runIo block to decide success.
                        override fun onPhotosSaved(list: ArrayList<String>) {
                            photoList.addAll(list)
                        }

                        // Ignores the message and always throws OcrException(20012). Both catch
                        // blocks below route through here, so every render failure, including a
                        // wrong password, ends as this exception.
                        override fun onError(message: String?) {
                            throw OcrException(20012)
                        }

                        override fun onPageRendered(progress: Int) {
                        }
                    }

                    val file = File(path)
                    // The page counter is passed to RenderCallback as an IntRef, so the adapter
                    // works on this same counter rather than a copy of the value.
                    val page = Ref.IntRef()
                    // Pages are counted from zero.
                    page.element = 0
                    val imgArr = ArrayList<String>()

                    // Renders every page of the pdf into images under dstPath
                    val wraper = PdfiumWraper(AppHelper.appContext)
                    try {
                        // Sets the render resolution before any page is drawn, so it must stay
                        // ahead of renderAllPage2.
                        wraper.setDpi(180)
                        val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                        wraper.renderAllPage2(
                            fd,
                            pwd, RenderCallback(listener, page, dstPath, imgArr, wraper)
                        )
                    } catch (e: PdfPasswordException) {
                        listener.onError("密码错误")
                    } catch (e: Exception) {
                        listener.onError("转换失败")
                        e.printStackTrace()
                    }
                }

                // Covers the case where rendering finished without an error but saved no images,
                // such as a PDF with no pages. It raises the same exception as a render failure.
                if (photoList.isEmpty()) {
                    throw OcrException(20012)
                }

                // postValue can be called off the main thread, and observers receive the list
                // later on the main thread.
                mutablePages.postValue(photoList)
            }
        }
    }

    fun imageToNewPdf(activity: Activity, photoList: ArrayList<PhotoBean>) {
        viewModelScope.launch {
            call(false) {
                AppHelper.runIo {
                    val fileHelper = FileUtils

                    // The file name comes from the current time, so two calls that format to the
                    // same timestamp target the same file.
                    val dateTime = fileHelper.DATE_FORMAT.format(System.currentTimeMillis())
                    val outputDir = fileHelper.outputDir()
                    val pdfOutDirFile = File(outputDir, "//HDOCRFiles/PdfMergeOut")
                    if (!pdfOutDirFile.exists()) {
                        pdfOutDirFile.mkdirs()
                    }

                    val pdfOutPath = pdfOutDirFile.absolutePath + "/" + "$dateTime.pdf"

                    val pdfOutFile = File(pdfOutPath)
                    // Removes a leftover file at that path so the converter writes to an empty
                    // location.
                    if (pdfOutFile.exists()) {
                        pdfOutFile.delete()
                    }

                    val converterComp = HdLocalConverterComp(activity)

                    val listener = object : FileProcessCallback {

                        override fun onStart() {
                            // The converter drives the loading indicator through onStart and the
                            // success or failure callbacks, rather than call(false).
                            showLoading()
                        }

                        override fun onProcessProgress(progress: Int) {
                        }

                        override fun onProcessSuccess(imageSize: Int) {
                            mutableConvertResult.postValue(Pair(pdfOutPath, true))
                            hideLoading()
                        }

                        override fun onProcessFailed(code: Int, message: String?) {
                            // Failure keeps the same path, so observers must check the Boolean
                            // before opening the file.
                            mutableConvertResult.postValue(Pair(pdfOutPath, false))
                            hideLoading()
                        }
                    }

                    converterComp.image2Pdf(photoList, pdfOutPath, listener)
                }
            }
        }
    }
}
