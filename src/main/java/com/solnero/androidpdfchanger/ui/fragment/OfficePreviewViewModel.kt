package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import com.solnero.androidpdfchanger.utils.FileUtils
import kotlinx.coroutines.withContext
import org.apache.poi.xwpf.usermodel.XWPFDocument
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import u8578u7530u6367u6ce5u54c5u9831u5d65u6512.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u643fu9389u8c63u6b8cu6dd7u5a6bu5acfu960cu613au4f8d

class OfficePreviewViewModel(localRepository: LocalRepository) : RecordViewModel(localRepository) {
    /**
     * Writes content as one run of a new .docx under HDOCRFiles/Word, named from originFilePath.
     * outPath gets docName even when the write throws IOException, because the post is outside the
     * try.
     */
    suspend fun txtToWord(content:String,originFilePath:String) {
        withContext(u643fu9389u8c63u6b8cu6dd7u5a6bu5acfu960cu613au4f8d.愖辳薡煜梠緒赢) {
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
                val paragraph = document.createParagraph()
                val run = paragraph.createRun()
                run.setText(docInputStr)
                val output = FileOutputStream(docName)
                document.write(output)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            outPath.postValue(docName)
        }
    }

}
