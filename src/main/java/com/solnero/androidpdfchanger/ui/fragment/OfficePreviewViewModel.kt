package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import com.solnero.androidpdfchanger.utils.FileUtils
import kotlinx.coroutines.withContext
import org.apache.poi.xwpf.usermodel.XWPFDocument
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.RecognizeApp
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OfficePreviewViewModel(localRepository: LocalRepository) : RecordViewModel(localRepository) {
    /** The one made for the screen by itself: on the app's record repository. */
    constructor() : this(RecognizeApp.instance.mLocalRepository)

    /** The path of the Word file txtToWord wrote. */
    val outPath = MutableLiveData<String>()

    /** The text of the result after an edit. */
    val editResult = MutableLiveData<String>()

    /** Set once loadData has the record (loading may end). */
    val loadFinished = MutableLiveData<Boolean>()

    /** Loads [record] again from the records (localRecord), then tells loadFinished. */
    fun loadData(record: RCOcrRecordBean) {
        viewModelScope.launch {
            call(true) { mLocalRepository.getRecord(record.id, false, null) }
                .onSuccess { _localRecord.value = it }
            loadFinished.value = true
        }
    }

    /** The text in the file at [path], handed to [block]. */
    fun getTextFromFile(path: String, block: (String) -> Unit) {
        viewModelScope.launch {
            call { withContext(Dispatchers.IO) { File(path).readText() } }.onSuccess(block)
        }
    }

    /** The record's original file (its first page's picture) to share, handed to [block]. */
    fun shareOriginFile(record: RCOcrRecordBean, block: (String) -> Unit) {
        val path = record.firstResult?.displayImage
        if (path.isNullOrEmpty() || !File(path).isFile) {
            toastRes(R.string.share_failed)
            return
        }
        block(path)
    }

    /**
     * Writes content as one run of a new .docx under HDOCRFiles/Word, named from originFilePath.
     * outPath gets docName only when the write succeeds; an IOException is printed and nothing is
     * posted.
     */
    suspend fun txtToWord(content:String,originFilePath:String) {
        withContext(Dispatchers.IO) {
            val docInputStr = content
            val externalDir = FileUtils.getExternalDir()
            val docDir = File(externalDir, "//HDOCRFiles/Word")
            // mkdirs also creates missing parent folders; an existing folder is left as is.
            if (!docDir.exists()) {
                docDir.mkdirs()
            }
            val docName = "${docDir.absolutePath}/${FileUtils.getFileName(originFilePath)}"
            // Point POI's StAX factories at the Aalto implementation
            System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory","com.fasterxml.aalto.stax.InputFactoryImpl");
            System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory","com.fasterxml.aalto.stax.OutputFactoryImpl");
            System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory","com.fasterxml.aalto.stax.EventFactoryImpl");
            // The factory properties are set before any POI object is created below, so this
            // document is built with them.
            try {
                val document = XWPFDocument()
                document.use {
                    val paragraph = document.createParagraph()
                    val run = paragraph.createRun()
                    run.setText(docInputStr)
                    FileOutputStream(docName).use { output ->
                        document.write(output)
                    }
                }
                outPath.postValue(docName)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

}
