package com.solnero.androidpdfchanger.ui.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obrodex.frame.base.BaseViewModel
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.FileLabelBean
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RcPreviewBottomBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCRecordConstant
import com.solnero.androidpdfchanger.model.bean.RCRecordType
import com.solnero.androidpdfchanger.model.bean.RCShareType
import com.solnero.androidpdfchanger.model.local.LocalPicToPDF
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.fileExists
import kotlinx.coroutines.launch
import java.io.File

/**
 * @Desc 本地记录 viewmodel: the records and folders of the files tab, read and changed through
 * [mLocalRepository].
 */
open class RecordViewModel(val mLocalRepository: LocalRepository) : BaseViewModel() {
    val _localRecord = MutableLiveData<RCOcrRecordBean?>()
    val localRecord: LiveData<RCOcrRecordBean?> = _localRecord

    /** The records of the folder last asked for by [queryRecord]. */
    val _localRecordList = MutableLiveData<List<RCOcrRecordBean>>()
    val localRecordList: LiveData<List<RCOcrRecordBean>> = _localRecordList

    /** The records of one folder asked for by [queryFolderRecord]. */
    val _localFolderRecordList = MutableLiveData<List<RCOcrRecordBean>>()
    val localFolderRecordList: LiveData<List<RCOcrRecordBean>> = _localFolderRecordList

    val idFolderRecordList = MutableLiveData<List<RCOcrRecordBean>>()

    /** A folder just made by [createFolder]. */
    val newFolder = MutableLiveData<RCOcrRecordBean>()

    val _localFileLabelList = MutableLiveData<List<FileLabelBean>>()
    val localFileLabelList: LiveData<List<FileLabelBean>> = _localFileLabelList

    //本地记录
    fun getRecordById(
        id: String,
        isLite: Boolean = false,
        idList: MutableList<String>? = null
    ) {
        viewModelScope.launch {
            // Only a successful result is posted; on failure _localRecord keeps its previous
            // value.
            call(block = { mLocalRepository.getRecord(id, isLite, idList) })
                .onSuccess { _localRecord.value = it }
        }
    }

    /**
     * 保存识别结果
     */
    fun saveResult(ocrResultBean: RCOcrResultBean, block: (() -> Unit)?) {
        launch {
            call {
                // Wrapped in a one-element array for the batch save.
                mLocalRepository.saveResults(*arrayOf(ocrResultBean))
                // Runs only after the save returns; skipped if block is null or saving throws.
                block?.invoke()
            }
        }
    }

    fun delete(recordList: List<RCOcrRecordBean>, block: (() -> Unit)?) {
        viewModelScope.launch {
            // Spread passes every record as one vararg call; an empty list passes none.
            call { mLocalRepository.deleteRecords(*recordList.toTypedArray()) }
            // Runs only after the delete call returns, in the same coroutine.
            block?.invoke()
        }
    }

    fun delete(recordList: List<RCOcrRecordBean>) = delete(recordList, null)

    /** Deletes the pages [results] of [record] (the record with its last page), then runs [block]. */
    open fun deleteResult(results: List<RCOcrResultBean>, record: RCOcrRecordBean, block: () -> Unit) {
        viewModelScope.launch {
            call { mLocalRepository.deleteResults(record, results) }
            block()
        }
    }

    fun delete(record: RCOcrRecordBean?, block: (() -> Unit)? = null) {
        launch { deleteBlock(record, block) }
    }

    /** Loads the records directly inside folder [parentId] ("" is the files tab) into [localRecordList]. */
    fun queryRecord(parentId: String = "") {
        launch { queryRecordBody(parentId) }
    }

    /** Loads the records of folder [parentId] into [localFolderRecordList]. */
    fun queryFolderRecord(parentId: String) {
        launch { loadFolderRecords(parentId) }
    }

    fun queryIdFolderList() {
        launch { queryIdFolderListBlock() }
    }

    /** The "All" label and one label per kind of document in [list], newest first. */
    fun getFileLabel(list: List<RCOcrRecordBean>) {
        launch { FileLabelLoader(this@RecordViewModel, list).load() }
    }

    /** Marks [record] read and stores it; then runs [block]. */
    fun updateRecordRead(record: RCOcrRecordBean, block: (() -> Unit)? = null) {
        record.isRead = true
        launch {
            call { mLocalRepository.updateRecord(record) }
            block?.invoke()
        }
    }

    /** Renames [record] to its current recordName (made unique in its folder); [block] hears whether it worked. */
    fun rename(record: RCOcrRecordBean, block: ((Boolean) -> Unit)?) {
        launch { RenameRecord(this@RecordViewModel, record, block)() }
    }

    /**
     * [name] when no record of [list] carries it, else "[name][pre][n]" with the smallest free n
     * from [initDuplicateIndex].
     */
    fun guessFolderName(
        name: String,
        initDuplicateIndex: Int = 1,
        pre: String = "",
        list: List<RCOcrRecordBean>
    ): String {
        val names = list.map { it.recordName }.toHashSet()
        if (name !in names) return name
        var index = initDuplicateIndex
        while ("$name$pre$index" in names) index++
        return "$name$pre$index"
    }

    /**
     * Makes a folder [name] in the current folder. A blank name or one its folder already holds
     * is refused with a message and [block] gets false.
     */
    fun createFolder(name: String, block: ((Boolean) -> Unit)?) {
        val folderName = name.trim()
        if (folderName.isEmpty()) {
            toastRes(R.string.text_can_not_empty)
            block?.invoke(false)
            return
        }
        val parentId = RCRecordConstant.CURRENT_PARENT_ID
        launch {
            call {
                if (mLocalRepository.queryRecords(parentId).any { it.recordName == folderName }) {
                    null
                } else {
                    val folder = RCOcrRecordBean(recordName = folderName, parentId = parentId, recordType = RCRecordType.FOLDER)
                    mLocalRepository.saveRecord(folder)
                }
            }.onSuccess {
                if (it == null) {
                    toastRes(R.string.string_rename_exist)
                    block?.invoke(false)
                } else {
                    newFolder.value = it
                    block?.invoke(true)
                }
            }
        }
    }

    /** Moves [records] into folder [toRecord] (the files tab when its id is ""); names are made unique there. */
    fun moveRecord(toRecord: RCOcrRecordBean, records: List<RCOcrRecordBean>, block: (() -> Unit)?) {
        launch {
            call(true) {
                records.forEach {
                    it.parentId = toRecord.id
                    mLocalRepository.renameRecord(it, true)
                }
            }.onSuccess { block?.invoke() }
        }
    }

    /** The path of a file that holds [record]'s result, made when needed, handed to [block]. */
    fun shareFile(record: RCOcrRecordBean, block: (String) -> Unit) {
        launch {
            call(true) { shareFileContent(record, block) }
        }
    }

    /** The tools under a PDF preview (filled by getPdfBottomList). */
    val pdfBottomList = MutableLiveData<List<RcPreviewBottomBean>>()

    /** The sizes the record's PDF would have after each compression level. */
    val compressSize = MutableLiveData<com.solnero.androidpdfchanger.model.bean.RCCompressSize>()

    /** Makes the record's PDF again from its page images with its settings (watermark, size, password). */
    fun image2Pdf(record: RCOcrRecordBean, callback: ((RCOcrRecordBean) -> Unit)? = null) {
        launch {
            call(true) { picsToPdf(record) { } }
                .onSuccess {
                    _localRecord.value = record
                    callback?.invoke(record)
                }
        }
    }

    fun toastRes(@StringRes resId: Int) {
        toast(AppHelper.context.getString(resId))
    }

    /** Makes the record's PDF from its page images and hands its path to [block]. */
    fun picToPDF(ocrRecordBean: RCOcrRecordBean, block: (String) -> Unit) {
        launch { call(true) { picsToPdf(ocrRecordBean, block) } }
    }

    /** Makes the record's PDF from its page images, stores its path and hands it to [block]. */
    private suspend fun picsToPdf(ocrRecordBean: RCOcrRecordBean, block: (String) -> Unit) {
        // a record loaded lite (the PDF preview's) has its page images read first
        if (ocrRecordBean.ocrResult.isEmpty()) ocrRecordBean.ocrResult = mLocalRepository.queryResults(ocrRecordBean.id).toMutableList()
        val pdfPath = LocalPicToPDF.images2Pdf(ocrRecordBean.ocrResult, ocrRecordBean.pdfConfig, ocrRecordBean.recordName)
        ocrRecordBean.pdfConfig.pdfPath = pdfPath
        mLocalRepository.updateRecord(ocrRecordBean)
        block.invoke(pdfPath)
    }

    /** Lays the pages of [results] one under the other on a white A4 page and keeps it as [record]'s A4 image. */
    protected fun createA4(results: List<RCOcrResultBean>, record: RCOcrRecordBean): RCOcrRecordBean? {
        val images = results.mapNotNull { BitmapFactory.decodeFile(it.displayImage) }
        if (images.isEmpty()) return null
        val page = Bitmap.createBitmap(A4_WIDTH, A4_HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(page)
        canvas.drawColor(Color.WHITE)
        val slot = A4_HEIGHT / images.size
        images.forEachIndexed { index, image ->
            val scale = minOf(A4_WIDTH * 0.8f / image.width, slot * 0.8f / image.height)
            val w = (image.width * scale).toInt()
            val h = (image.height * scale).toInt()
            val left = (A4_WIDTH - w) / 2
            val top = index * slot + (slot - h) / 2
            canvas.drawBitmap(image, null, Rect(left, top, left + w, top + h), null)
            image.recycle()
        }
        val path = FileUtils.createFilePath(".jpg", record.recordName)
        File(path).outputStream().use { page.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        page.recycle()
        record.a4Image.imagePath = path
        return record
    }

    private suspend fun shareFileContent(ocrRecordBean: RCOcrRecordBean, block: (String) -> Unit) {

        val ocrResult = mLocalRepository.queryResults(ocrRecordBean.id).toMutableList()
        // The result is stored on the bean before dispatch because the branches below read
        // ocrRecordBean.ocrResult.
        ocrRecordBean.ocrResult = ocrResult
        // Branches are keyed on the enum ordinal, so reordering or inserting RCOcrType constants
        // sends records to a different branch.
        when (ocrRecordBean.ocrType.ordinal) {
            2, 3, 14, 15, 16, 25, 26, 27, 37, 38, 39, 40, 41,
            55, 56, 57, 58, 65, 66, 67, 68, 86, 96 -> {
                val downloadFile = ocrRecordBean.firstResult?.downloadFile
                // A null or empty download path shows a toast and returns without calling block.
                if (TextUtils.isEmpty(downloadFile)) {
                    toastRes(R.string.share_failed)
                    return
                }
                block.invoke(ocrRecordBean.firstResult?.downloadFile!!)
            }
            4, 52, 53 -> {
                val sb = StringBuilder()
                // Page texts are joined with no separator between them.
                for (ocrRecordTextBean in ocrRecordBean.ocrResult) {
                    sb.append(ocrRecordTextBean.textContent)
                }
                val path = FileUtils.createFilePath(".txt", ocrRecordBean.recordName)
                val file = File(path)
                FileUtils.writeStringToFile(sb.toString(), file.path)

                block.invoke(path)
            }
            13 -> {
                val path = FileUtils.createFilePath(".txt", ocrRecordBean.recordName)
                val file = File(path)
                FileUtils.writeStringToFile(ocrRecordBean.firstResult!!.translateContent, file.path)

                block.invoke(path)
            }
            6, 7, 8, 9, 10, 11, 12 -> {
                val pdfPath = ocrRecordBean.pdfConfig.pdfPath
                // An existing PDF is reused only when its path is non-empty and the file is still
                // on disk.
                if (!TextUtils.isEmpty(pdfPath) && fileExists(pdfPath)) {
                    block.invoke(pdfPath)
                    return
                }
                var tempOcrRecordBean: RCOcrRecordBean
                val a4ImagePath = ocrRecordBean.a4Image.imagePath
                // The A4 image is rebuilt only when missing; if createA4 returns null, the
                // original bean is used.
                if (!TextUtils.isEmpty(a4ImagePath) && fileExists(a4ImagePath)) {
                    tempOcrRecordBean = ocrRecordBean
                } else {
                    tempOcrRecordBean = createA4(ocrRecordBean.ocrResult, ocrRecordBean) ?: ocrRecordBean
                }
                val newPdfPath = LocalPicToPDF.imagePathList2Pdf(
                    tempOcrRecordBean.pdfConfig,
                    arrayListOf(ocrRecordBean.a4Image.imagePath),
                    tempOcrRecordBean.recordName
                )
                // The new path is saved to the record so the next share returns early above.
                tempOcrRecordBean.pdfConfig.pdfPath = newPdfPath
                mLocalRepository.saveRecord(tempOcrRecordBean)
                block.invoke(newPdfPath)
            }
            5, 60, 61, 62, 63, 64 -> {
                val imageList = mutableListOf<String>()
                for (ocrRecordTextBean in ocrRecordBean.ocrResult) {
                    imageList.add(ocrRecordTextBean.displayImage)
                }
                // Only CameraScan reuses a stored PDF; the other types here always regenerate it.
                if (RCOcrType.CameraScan == ocrRecordBean.ocrType) {
                    if (TextUtils.isEmpty(ocrRecordBean.pdfConfig.pdfPath)) {
                        picsToPdf(ocrRecordBean, block)
                    } else {
                        block.invoke(ocrRecordBean.pdfConfig.pdfPath)
                    }
                } else {
                    picsToPdf(ocrRecordBean, block)
                }
            }
            17 -> {
                // The generated path is not saved to the record, so the PDF is rebuilt on each
                // share.
                if (TextUtils.isEmpty(ocrRecordBean.pdfConfig.pdfPath)) {
                    val pdfPath = LocalPicToPDF.ocrResultList2Pdf(
                        ocrResult,
                        ocrRecordBean.pdfConfig,
                        ocrRecordBean.recordName
                    )
                    block.invoke(pdfPath)
                } else {
                    block.invoke(ocrRecordBean.pdfConfig.pdfPath)
                }
            }
            51, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81 -> {
                val path = FileUtils.createFilePath(".txt", ocrRecordBean.recordName)
                val file = File(path)
                FileUtils.writeStringToFile(ocrRecordBean.firstResult!!.textContent, file.path)

                block.invoke(path)
            }
            19, 20, 21, 22, 23, 24 -> {
                val recognitionResultString = ocrRecordBean.recognitionResultString
                // With no recognition string, block is never invoked and no toast is shown.
                if (recognitionResultString != null) {
                    val path = mLocalRepository.createShareFile(
                        ocrRecordBean.recordName,
                        RCShareType.SYSTEM,
                        recognitionResultString,
                        ".txt"
                    )
                    block.invoke(path.path)
                }
            }
            28, 29, 30, 31, 32, 33, 34, 35, 36, 82, 83,
            87, 88, 89, 90, 91, 92, 94, 95 -> {
                if (TextUtils.isEmpty(ocrRecordBean.pdfConfig.pdfPath)) {
                    // With no PDF and no download file, block receives an empty string.
                    block.invoke(ocrRecordBean.firstResult?.downloadFile ?: "")
                } else {
                    block.invoke(ocrRecordBean.pdfConfig.pdfPath)
                }
            }

            else -> {
                // The path is passed unchecked and may be empty.
                block.invoke(ocrRecordBean.pdfConfig.pdfPath)
            }
        }
    }

    /** Encrypts the record's PDF with its PDF password and saves the record ([RecordViewModelEncryptPdf]). */
    fun encryptPdf(
        record: RCOcrRecordBean,
        ocrResultList: List<RCOcrResultBean>? = null,
        callback: ((RCOcrRecordBean) -> Unit)? = null
    ) {
        viewModelScope.launch {
            RecordViewModelEncryptPdf(this@RecordViewModel, record, ocrResultList, callback).encryptAndSave()
        }
    }

    companion object {
        private const val A4_WIDTH = 2480
        private const val A4_HEIGHT = 3508
    }
}
