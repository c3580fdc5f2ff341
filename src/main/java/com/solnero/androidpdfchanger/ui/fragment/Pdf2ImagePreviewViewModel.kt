/*
 * Publishes the image paths a preview screen should show for a record through imagePaths.
 * getImagesList takes either each OCR result's display image or the files in the first result's
 * unzip folder, and getLongImageList unpacks a zip long image or passes the path through. Both
 * assign inside the inherited call block on viewModelScope, so the most recent assignment is what
 * observers see.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.utils.ZipUtil
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import com.solnero.androidpdfchanger.utils.FileUtils
import kotlinx.coroutines.launch
import java.io.File

class Pdf2ImagePreviewViewModel(mLocalRepository: LocalRepository) :
    RecordViewModel(mLocalRepository) {

    private val mutableImagePaths = MutableLiveData<List<String>>()
    val imagePaths: LiveData<List<String>> = mutableImagePaths

    fun getImagesList(ocrRecordBean: RCOcrRecordBean) {
        viewModelScope.launch {
            call {
                // A null or empty unZipDir means the display images are used as they are, in OCR
                // result order.
                if (TextUtils.isEmpty(ocrRecordBean.firstResult?.unZipDir)) {
                    mutableImagePaths.value = ocrRecordBean.ocrResult.map {
                        it.displayImage
                    }
                } else {
                    // listFiles() returns null when the folder is missing or not a directory, so
                    // observers can receive null instead of an empty list. Files are sorted by
                    // name, shorter first, so image2.png comes before image10.png.
                    mutableImagePaths.value = File(ocrRecordBean.firstResult?.unZipDir!!).listFiles()
                        ?.sortedWith(compareBy<File>({ it.name.length }, { it.name }))
                        ?.map {
                            it.absolutePath
                        }
                }
            }
        }
    }

    fun getLongImageList(longImagePath: String) {
        viewModelScope.launch {
            call {
                // An empty longImagePath publishes an empty list rather than null.
                mutableImagePaths.value = mutableListOf<String>().apply {
                    if (!TextUtils.isEmpty(longImagePath)) {
                        // The extension must equal "zip" exactly; any other path is treated as a
                        // single image.
                        if (FileUtils.getFileExtension(longImagePath) == "zip") {
                            // The archive is unpacked next to itself, e.g. /data/x/long.zip into
                            // /data/x/long.
                            val longImageFile = File(longImagePath)
                            //解压zip压缩文件
                            ZipUtil.unzip(longImageFile,
                                File(
                                    "${longImageFile.parent!!}/${
                                        FileUtils.getFileNameWithoutExtension(
                                            longImagePath
                                        )
                                    }"
                                )
                            )?.forEach {
                                // If unzip returns null, the published list stays empty.
                                add(it.absolutePath)
                            }
                        } else {
                            add(longImagePath)
                        }
                    }
                }
            }
        }
    }

}
