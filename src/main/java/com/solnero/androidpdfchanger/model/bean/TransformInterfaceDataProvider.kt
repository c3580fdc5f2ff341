/*
 * Turns a chosen conversion type into the upload parameters a remote conversion task needs, and
 * maps a type to the file type its result will have. fixUploadBean creates a new
 * RCUploadparBeanOld on each call. It sets the password list from the optional password, then one
 * when on the type fills in the task name, the output extension and any extra fields that type
 * needs. getFileType is a separate lookup that reads and keeps no state.
 */
package com.solnero.androidpdfchanger.model.bean

import android.text.TextUtils

import com.solnero.androidpdfchanger.utils.FileUtils

import app.common.adapter.AlbumAdapter

object TransformInterfaceDataProvider {

    /**
     * Any type not matched below falls to the generic ocr branch. The audio and voice types
     * dereference preDocumentTranslateLanguage with !!, and DocumentsTranslate also dereferences
     * postDocumentTranslateLanguage, so callers must pass them or a NullPointerException is
     * thrown. Example: WPS2Pdf with "notes.wps" gives tasktype wps2pdf and the PDF suffix.
     */
    fun fixUploadBean(
        fileName: String,
        passWord: String?,
        ocrType: RCOcrType,
        preDocumentTranslateLanguage: RCTranLangType? = null,
        postDocumentTranslateLanguage: RCTranLangType? = null
    ): RCUploadparBeanOld {
        val par = RCUploadparBeanOld(filename = fileName)
        // A null or empty password gives an empty list, so no open password is sent; any other
        // value becomes a one-element list.
        par.fileopenpwd = when {
            TextUtils.isEmpty(passWord) -> ArrayList()
            else -> AlbumAdapter.wrapInList(passWord)
        }
        when (ocrType) {
            RCOcrType.WPS2Pdf -> {
                // .wps files and spreadsheet files share this type; the extension picks the task
                par.tasktype = when (FileUtils.getFileExtension(fileName)) {
                    "wps" -> "wps2pdf"
                    else -> "et2pdf"
                }
                par.outputfileextension = RCFileType.PDF.suffix
            }
            RCOcrType.Pdf2Excel -> {
                par.tasktype = "pdf2excel"
                par.outputfileextension = RCFileType.XLSX.suffix
                // This extra setting is sent as one raw key:value string rather than as a typed
                // field.
                par.parainfo = "pagecountperfile:1";
            }
            RCOcrType.Pdf2PPT -> {
                par.tasktype = "pdf2ppt"
                par.outputfileextension = RCFileType.PPTX.suffix
            }
            RCOcrType.Pdf2Image -> {
                par.tasktype = "pdf2jpg"
                par.outputfileextension = RCFileType.PNG.suffix
                par.picturequality = "High"
            }
            RCOcrType.Pdf2Txt -> {
                par.tasktype = "pdf2txt"
                par.outputfileextension = RCFileType.TXT.suffix
            }
            RCOcrType.Pdf2Html -> {
                par.tasktype = "pdf2html"
                par.outputfileextension = RCFileType.HTML.suffix
            }
            RCOcrType.Word2Pdf -> {
                par.tasktype = "word2pdf"
                par.outputfileextension = RCFileType.PDF.suffix
            }
            RCOcrType.Ppt2Pdf -> {
                par.tasktype = "ppt2pdf"
                par.outputfileextension = RCFileType.PDF.suffix
            }
            RCOcrType.Excel2Pdf -> {
                par.tasktype = "excel2pdf"
                par.outputfileextension = RCFileType.PDF.suffix
            }
            // Four audio and video types, the translate ones included, share one voice2text task;
            // only the source language is set here, never fanyi_to.
            RCOcrType.ImportAudio2Text, RCOcrType.VideoVoice2Text, RCOcrType.ImportAudio2Translate, RCOcrType.VideoVoiceTranslate -> {
                par.tasktype = "voice2text"
                par.outputfileextension = RCFileType.TXT.suffix
                par.fanyi_from = preDocumentTranslateLanguage!!.value

            }
            RCOcrType.Pdf2CAD -> {
                par.tasktype = "pdf2cad"
                par.outputfileextension = RCFileType.DWG.suffix
            }

            RCOcrType.CAJ2Pdf -> {
                par.tasktype = "caj2pdf"
                par.outputfileextension = RCFileType.PDF.suffix
            }
            RCOcrType.Cad2Pdf -> {
                par.tasktype = "cad2pdf"
                par.outputfileextension = RCFileType.PDF.suffix
                // Cad2Pdf is the only type that sets picture colours: a white background and a
                // colorful foreground.
                par.picturebackcolor = "white"
                par.pictureforecolor = "colorful"
            }

            RCOcrType.OFD2Pdf -> {
                par.tasktype = "ofd2pdf"
                par.outputfileextension = RCFileType.PDF.suffix
            }
            RCOcrType.DocumentsTranslate -> {
                par.tasktype = "fanyi"
                par.fanyi_from = preDocumentTranslateLanguage!!.value
                par.fanyi_to = postDocumentTranslateLanguage!!.value;
                // The output is DOCX when FileUtils.shouldOutputDocx accepts the name; otherwise
                // the translated file keeps the input extension returned by getFileExtension.
                par.outputfileextension = if (FileUtils.shouldOutputDocx(fileName)) {
                    RCFileType.DOCX.suffix
                } else {
                    FileUtils.getFileExtension(fileName)
                }
            }
            else -> {
                // Every type not listed above is sent as a generic ocr task that produces DOCX
                // with fileversion 1.
                par.tasktype = "ocr"
                par.outputfileextension = RCFileType.DOCX.suffix
                par.fileversion = "1"
            }
        }
        return par
    }

    /**
     * Only the listed types map to a specific file type. Any other type yields DOCX.
     */
    fun getFileType(ocrType: RCOcrType) = when (ocrType) {
        RCOcrType.Pdf2Html -> RCFileType.HTML
        RCOcrType.Ppt2Pdf, RCOcrType.Word2Pdf, RCOcrType.Excel2Pdf,
        RCOcrType.WPS2Pdf, RCOcrType.Cad2Pdf, RCOcrType.CAJ2Pdf, RCOcrType.OFD2Pdf -> RCFileType.PDF
        RCOcrType.Pdf2Txt -> RCFileType.TXT
        RCOcrType.Pdf2Excel -> RCFileType.XLSX
        RCOcrType.Pdf2Image -> RCFileType.PNG
        RCOcrType.Pdf2PPT -> RCFileType.PPTX
        else -> RCFileType.DOCX
    }
}
