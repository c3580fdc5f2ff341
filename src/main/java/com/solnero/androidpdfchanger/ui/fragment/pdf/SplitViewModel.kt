/*
 * Renders every page of a PDF file to image files in a cache folder and publishes the image paths
 * through pageList and the current page number through progress. getPdfPages starts the work and
 * keeps its Job in loadJob, and the render listener checks that Job on each page so that
 * cancelling it stops rendering. Image paths arrive through onPhotosSaved. Errors reported through
 * the listener, and an empty result, both end as OcrException(20012). deleteTempFile deletes only
 * the paths that pageList holds when it runs.
 */
package com.solnero.androidpdfchanger.ui.fragment.pdf

import android.os.ParcelFileDescriptor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.pdfkits.pdfiumcore.PdfPasswordException
import com.solnero.pdfkits.pdfiumwraper.PdfiumWraper
import com.obrodex.frame.base.BaseViewModel
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.RenderCallback
import com.solnero.androidpdfchanger.model.repository.impl.RenderListener
import com.solnero.androidpdfchanger.AppHelper

class SplitViewModel(val mLocalRepository: LocalRepository) : BaseViewModel() {
    private val pageListLive = MutableLiveData<List<String>>()//拆分生成的页面图片临时文件
    val pageList = pageListLive as LiveData<List<String>>

    private val progressLive = MutableLiveData<Int>()//当前处理进度
    val progress = progressLive as LiveData<Int>
    /**
     * Set each time getPdfPages is called, so only the latest load can be cancelled through it.
     * The render listener reads it while pages are rendered.
     */
    var loadJob: Job? = null//异步任务，取消后停止渲染

    /** 101: the page load was cancelled and the screen left. */
    val statusCode = MutableLiveData<Int>()

    /**
     * Read-only view of the base class's loadingLive, read again on each access.
     */
    val dialogLoading: LiveData<Boolean> get() = loadingLive

    /**
     * pwd may be null and is passed unchanged to the renderer. Results are posted with postValue
     * from the IO work, so observers receive them later on the main thread.
     */
    fun getPdfPages(path: String, pwd: String?) {
        loadJob = viewModelScope.launch {
            call(showDialog = true) {
                AppHelper.runIo {
                    // All page images for this load go into the split_image cache folder.
                    val outPath = FileUtils.getCacheDir("split_image").absolutePath
                    var pageList = ArrayList<String>()
                    AppHelper.runIo {
                        val mCallback = object : RenderListener {
                            override fun onPageRendered(page: Int) {
                                // Checked on every rendered page. For a cancelled loadJob it calls
                                // onError, which throws, so the exception leaves the renderer and
                                // no further pages are rendered.
                                if (loadJob != null && loadJob!!.isCancelled) {
                                    onError(null)
                                    throw NullPointerException()
                                }
                                // Posts the page value that the renderer reports, not a
                                // percentage.
                                progressLive.postValue(page)
                            }

                            // msg is ignored, so every error becomes OcrException(20012) whatever
                            // its text.
                            override fun onError(msg: String?) {
                                throw OcrException(20012)
                            }

                            override fun onPhotosSaved(paths: ArrayList<String>) {
                                // Each call appends its batch, so the list keeps the order in
                                // which the callbacks arrive.
                                pageList.addAll(paths)
                            }
                        }
                        val file = File(path)
                        // 渲染回调共享的页码计数
                        val pageIndex = Ref.IntRef()
                        // Held in an IntRef so that RenderCallback shares this one counter object
                        // instead of a copy of the value.
                        pageIndex.element = 0
                        val renderedPages = ArrayList<String>()
                        val mPdfiumWraper = PdfiumWraper(AppHelper.context)
                        try {
                            // Set before rendering starts. A higher dpi gives larger images per
                            // page.
                            mPdfiumWraper.setDpi(180)
                            // The file is opened read-only and handed to the renderer together
                            // with the password.
                            mPdfiumWraper.renderAllPage2(
                                ParcelFileDescriptor.open(
                                    file, ParcelFileDescriptor.MODE_READ_ONLY
                                ), pwd,
                                RenderCallback(mCallback, pageIndex, outPath, renderedPages, mPdfiumWraper)
                            )
                        } catch (e: PdfPasswordException) {
                            // A PdfPasswordException is turned into a listener error, which throws
                            // OcrException(20012) out of this block.
                            mCallback.onError("\u5bc6\u7801\u9519\u8bef")
                        } catch (e: Exception) {
                            // Any other failure goes through the same onError path.
                            mCallback.onError("\u8f6c\u6362\u5931\u8d25")
                            e.printStackTrace()
                        }
                    }
                    // Covers a render that ended without any onPhotosSaved call. In that case
                    // pageListLive is not updated.
                    if (pageList.isEmpty())
                        throw OcrException(20012)
                    pageListLive.postValue(pageList)
                }
            }
        }
    }

    /**
     * Deletes the files in pageList's current value on a background thread. Nothing happens if no
     * list has been posted, and the list itself is left unchanged.
     */
    fun deleteTempFile() {
        viewModelScope.launch {
            AppHelper.runInBackground {
                pageList.value?.forEach {
                    FileUtils.deleteFile(it)
                }
            }
        }
    }
}
