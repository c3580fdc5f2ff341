/*
 * Describes each document operation the app offers, such as format conversion, merge, split,
 * compression, encryption, OCR and translation, as a parcelable value keyed by an integer code
 * from OperateType. Each query method switches on that code to derive the input MIME strings and
 * FileType values a picker should accept, a display name, an output directory and an output
 * extension. createInstance returns the prebuilt instances in OperateModule, so every caller
 * asking for the same code gets the same object. An explicit outFileType overrides the derived
 * extension and is carried through a Parcel together with type, name and taskType, while fileTypes
 * is not carried.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.constant.Constant.FileType
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.AppHelper
import java.io.File

/**
 * type must be one of the OperateType codes; an unknown code makes the lookups below return empty
 * lists, an empty name, the base directory or null. As a data class, equals and hashCode use only
 * type, name and taskType, so two instances that differ only in outFileType or fileTypes compare
 * equal.
 */
data class FileOperate(var type:Int,var name:String,var taskType:String) : Parcelable {
    /**
     * When non-empty, this list replaces the computed result of getOpFileTypes. It is never
     * written to the Parcel, so an instance rebuilt from a Parcel starts with an empty list.
     */
    var fileTypes = ArrayList<FileType>()
    /**
     * An empty string means "not set": both getOutFileExtension overloads then fall back to the
     * extension derived from type.
     */
    private var outFileType = ""

    /**
     * Reads fields in exactly the order writeToParcel writes them (int, then three strings). The
     * !! assertions throw if a string was written as null, which cannot happen for these non-null
     * properties.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readString()!!
    ) {
        // outFileType is not a constructor parameter, so it is restored here after the primary
        // constructor has run.
        outFileType = source.readString()!!
    }

    /**
     * Mutates the shared OperateModule instance when this object came from createInstance, so the
     * new task type is seen by every holder of that instance.
     */
    fun changeTaskType(newTaskType:String){
        this.taskType=newTaskType
    }

    /**
     * Pass an empty string to return to the extension derived from type.
     */
    fun setOutFileType(outType: String) {
        this.outFileType = outType
    }

    /**
     * Builds a new list on every call from string resources looked up through the application
     * context. Codes without a branch, such as FILE_PREVIEW, give an empty list. For example,
     * EXCEL_TO_PDF yields three entries: xls, xlsx and csv.
     */
    fun getOpFileMimeTypes():ArrayList<String>{
        val mimeTypeList=ArrayList<String>()
        // Uses the application context from AppHelper instead of taking a Context parameter, so
        // the method can be called without an Activity at hand.
        val appContext = AppHelper.getContext().applicationContext
        when(type){
            OperateType.PDF_MERGE,OperateType.PDF_SPLIT,OperateType.PDF_COMPRESS,OperateType.PDF_TO_WORD,OperateType.PDF_TO_IMAGE,
            OperateType.PDF_TO_EXCEL,OperateType.PDF_TO_PPT,OperateType.PDF_ENCRYPT,OperateType.PDF_DECRYPT,OperateType.PDF_TO_TXT,OperateType.PDF_TO_HTML,
            OperateType.PDF_SIGNATURE,OperateType.PDF_GET_IMG,OperateType.FILE_OCR->{
                // All single-PDF and PDF-to-other operations, plus FILE_OCR, accept only the PDF
                // MIME type.
                mimeTypeList.add(appContext.getString(R.string.pdf_mime_type))
            }
            OperateType.IMAGE_TO_PDF->{
                mimeTypeList.add(appContext.getString(R.string.jpg_mime_type))
                mimeTypeList.add(appContext.getString(R.string.jpeg_mime_type))
                mimeTypeList.add(appContext.getString(R.string.png_mime_type))
                mimeTypeList.add(appContext.getString(R.string.bmp_mime_type))
            }
            OperateType.WORD_TO_PDF->{
                mimeTypeList.add(appContext.getString(R.string.doc_mime_type))
                mimeTypeList.add(appContext.getString(R.string.docx_mime_type))
            }
            OperateType.PPT_TO_PDF->{
                mimeTypeList.add(appContext.getString(R.string.ppt_mime_type))
                mimeTypeList.add(appContext.getString(R.string.pptx_mime_type))
            }
            OperateType.EXCEL_TO_PDF->{
                mimeTypeList.add(appContext.getString(R.string.xls_mime_type))
                mimeTypeList.add(appContext.getString(R.string.xlsx_mime_type))
                mimeTypeList.add(appContext.getString(R.string.csv_mime_type))
            }
            OperateType.PAPER_CHECK_DUPLICATE->{
                mimeTypeList.add(appContext.getString(R.string.doc_mime_type))
                mimeTypeList.add(appContext.getString(R.string.docx_mime_type))
                mimeTypeList.add(appContext.getString(R.string.txt_mime_type))
            }
            // Reader, long-image and translate accept the union of the PDF, Word, Excel and
            // PowerPoint MIME types, eight strings in all.
            OperateType.FILE_READER,OperateType.FILE_TO_LONG_IMG,OperateType.FILE_TRANSLATE->{
                mimeTypeList.add(appContext.getString(R.string.pdf_mime_type))
                mimeTypeList.add(appContext.getString(R.string.doc_mime_type))
                mimeTypeList.add(appContext.getString(R.string.docx_mime_type))
                mimeTypeList.add(appContext.getString(R.string.xls_mime_type))
                mimeTypeList.add(appContext.getString(R.string.xlsx_mime_type))
                mimeTypeList.add(appContext.getString(R.string.csv_mime_type))
                mimeTypeList.add(appContext.getString(R.string.ppt_mime_type))
                mimeTypeList.add(appContext.getString(R.string.pptx_mime_type))
            }
            OperateType.OFD_TO_PDF->{
                // This is the only MIME type written as a literal rather than read from a string
                // resource.
                mimeTypeList.add("application/ofd")
            }
        }
        return mimeTypeList
    }

    /**
     * Returns fileTypes as is when a caller has filled it. Otherwise it builds a fresh list from
     * type and does not store it, so a later call builds it again. Each branch returns directly,
     * and unknown codes fall to the else branch and give an empty list.
     */
    fun getOpFileTypes() : ArrayList<FileType> {
        if (this.fileTypes.isEmpty()) {
            val fileTypes = ArrayList<FileType>()
            when (this.type) {
                OperateType.PDF_MERGE, OperateType.PDF_SPLIT, OperateType.PDF_COMPRESS, OperateType.PDF_TO_WORD, OperateType.PDF_TO_IMAGE,
                OperateType.PDF_TO_EXCEL, OperateType.PDF_TO_PPT, OperateType.PDF_TO_TXT, OperateType.PDF_TO_HTML, OperateType.PDF_ENCRYPT,
                OperateType.PDF_DECRYPT, OperateType.PDF_SIGNATURE, OperateType.PDF_GET_IMG, OperateType.FILE_OCR -> {
                    fileTypes.add(FileType.PDF)
                    return fileTypes
                }
                OperateType.IMAGE_TO_PDF -> {
                    fileTypes.add(FileType.PICTURE)
                    return fileTypes
                }
                OperateType.WORD_TO_PDF -> {
                    fileTypes.add(FileType.WORD)
                    return fileTypes
                }
                OperateType.PPT_TO_PDF -> {
                    fileTypes.add(FileType.PPT)
                    return fileTypes
                }
                OperateType.EXCEL_TO_PDF -> {
                    fileTypes.add(FileType.EXCEL)
                    return fileTypes
                }
                // FILE_READER is the only code here that accepts five kinds, including OFD;
                // FILE_TO_LONG_IMG and FILE_TRANSLATE accept the same set without OFD.
                OperateType.FILE_READER -> {
                    fileTypes.add(FileType.WORD)
                    fileTypes.add(FileType.PPT)
                    fileTypes.add(FileType.EXCEL)
                    fileTypes.add(FileType.PDF)
                    fileTypes.add(FileType.OFD)
                    return fileTypes
                }
                OperateType.PAPER_CHECK_DUPLICATE -> {
                    fileTypes.add(FileType.WORD)
                    fileTypes.add(FileType.TXT)
                    return fileTypes
                }
                OperateType.FILE_TO_LONG_IMG, OperateType.FILE_TRANSLATE -> {
                    fileTypes.add(FileType.WORD)
                    fileTypes.add(FileType.PPT)
                    fileTypes.add(FileType.EXCEL)
                    fileTypes.add(FileType.PDF)
                    return fileTypes
                }
                OperateType.OFD_TO_PDF -> {
                    fileTypes.add(FileType.OFD)
                    return fileTypes
                }
                else -> return fileTypes
            }
        } else {
            // The caller-supplied override; it is the same list object, so changes to the result
            // also change fileTypes.
            return this.fileTypes
        }
    }

    /**
     * Localized label for UI. It uses the caller's Context, unlike getOpFileMimeTypes, and returns
     * an empty string for codes without a branch.
     */
    fun getOperateName(context: Context): String {
        return when (type) {
            OperateType.PDF_TO_WORD -> context.getString(R.string.pdf_to_word)
            OperateType.PDF_TO_IMAGE -> context.getString(R.string.pdf_to_pic)
            OperateType.PDF_TO_EXCEL -> context.getString(R.string.pdf_to_excel)
            OperateType.PDF_TO_PPT -> context.getString(R.string.pdf_to_ppt)
            OperateType.PDF_TO_TXT -> context.getString(R.string.pdf_to_txt)
            OperateType.PDF_TO_HTML -> context.getString(R.string.pdf_to_html)
            OperateType.IMAGE_TO_PDF -> context.getString(R.string.pic_to_pdf)
            OperateType.WORD_TO_PDF -> context.getString(R.string.word_to_pdf)
            OperateType.PPT_TO_PDF -> context.getString(R.string.ppt_to_pdf)
            OperateType.EXCEL_TO_PDF -> context.getString(R.string.excel_to_pdf)
            OperateType.FILE_READER -> context.getString(R.string.file_reader)
            OperateType.PAPER_CHECK_DUPLICATE -> context.getString(R.string.paper_check_duplicate)
            OperateType.PDF_COMPRESS -> context.getString(R.string.pdf_compress)
            // FILE_PREVIEW returns a hard-coded literal instead of a resource, so this label does
            // not follow the device locale.
            OperateType.FILE_PREVIEW -> "文件预览"
            OperateType.PDF_MERGE -> context.getString(R.string.pdf_merge)
            OperateType.PDF_SPLIT -> context.getString(R.string.pdf_split)
            OperateType.PDF_ENCRYPT -> context.getString(R.string.pdf_encrypt)
            OperateType.PDF_DECRYPT -> context.getString(R.string.pdf_decrypt)
            OperateType.FILE_TO_LONG_IMG -> context.getString(R.string.file_2_long_img)
            OperateType.OFD_TO_PDF-> context.getString(R.string.ofd_to_pdf)
            OperateType.PDF_SIGNATURE -> context.getString(R.string.pdf_signature)
            OperateType.FILE_TRANSLATE -> context.getString(R.string.file_translate)
            OperateType.FILE_OCR ->context.getString(R.string.ocr_to_txt)
            OperateType.PDF_GET_IMG ->context.getString(R.string.pdf_get_img)
            else -> ""
        }
    }

    /**
     * Starts from the app base directory and replaces it only for matching codes. FILE_READER,
     * PAPER_CHECK_DUPLICATE, FILE_PREVIEW and PDF_SIGNATURE therefore write to the base directory.
     * Every result ends with File.separator, so callers can append a file name directly.
     */
    fun getOutFileDir(): String {
        var fileDir = AppDirMgr.getCurAppDirService().getAppBaseDir() + File.separator
        when (this.type) {
            OperateType.PDF_MERGE ->{
                fileDir = AppDirMgr.getCurAppDirService().getPdfMergeDir() + File.separator
            }

            OperateType.PDF_TO_WORD,OperateType.PDF_TO_EXCEL,OperateType.PDF_TO_PPT,OperateType.PDF_TO_TXT-> {
                fileDir = AppDirMgr.getCurAppDirService().getPdf2OtherDir() + File.separator
            }

            // These operations produce several images or pages, and getOutFileType(false) reports
            // ZIP for them, which is why they share the zip directory.
            OperateType.PDF_TO_IMAGE,OperateType.PDF_TO_HTML,OperateType.FILE_TO_LONG_IMG,OperateType.PDF_GET_IMG->{
                fileDir = AppDirMgr.getCurAppDirService().getZipFileDir() + File.separator
            }

            OperateType.PDF_COMPRESS ->{
                fileDir = AppDirMgr.getCurAppDirService().getPdfCompressDir() + File.separator
            }

            OperateType.IMAGE_TO_PDF,OperateType.WORD_TO_PDF,OperateType.PPT_TO_PDF,OperateType.EXCEL_TO_PDF,OperateType.OFD_TO_PDF->{
                fileDir = AppDirMgr.getCurAppDirService().getOther2PdfDir() + File.separator
            }

            OperateType.PDF_SPLIT ->{
                fileDir = AppDirMgr.getCurAppDirService().getPdfSplitDir() + File.separator
            }

            OperateType.PDF_ENCRYPT ->{
                fileDir = AppDirMgr.getCurAppDirService().getPdfEncryptDir() + File.separator
            }

            OperateType.PDF_DECRYPT ->{
                fileDir = AppDirMgr.getCurAppDirService().getPdfDecryptDir() + File.separator
            }

            OperateType.FILE_OCR->{
                fileDir = AppDirMgr.getCurAppDirService().getOcrDir() + File.separator
            }

            OperateType.FILE_TRANSLATE->{
                fileDir = AppDirMgr.getCurAppDirService().getFileTranslateDir() + File.separator
            }
        }
        return fileDir
    }

    /**
     * Returns outFileType when it is set, otherwise the detailed extension. For example,
     * PDF_TO_IMAGE gives FileType.PICTURE's defaultType rather than the ZIP one.
     */
    fun getOutFileExtension() : String {
        return if (!TextUtils.isEmpty(this.outFileType)) {
            this.outFileType
        } else {
            // getOutFileExtension(true) checks outFileType again; since it is empty here, the
            // derived value is what comes back.
            getOutFileExtension(true)
        }
    }

    /**
     * showDetail chooses between the content type and the archive type for multi-file outputs; the
     * override in outFileType wins either way.
     */
    fun getOutFileExtension(showDetail: Boolean): String {
        if (!TextUtils.isEmpty(this.outFileType)) {
            return this.outFileType
        } else {
            val outFileType = this.getOutFileType(showDetail)
            // Codes without an output type, such as FILE_READER or FILE_TRANSLATE, give null here
            // and so an empty extension.
            return outFileType?.defaultType ?: ""
        }
    }

    /**
     * Maps the operation code to the FileType of its result, or null when the operation has none
     * defined here. For the image and HTML outputs, true returns the content type, and false
     * returns ZIP because the result is delivered as an archive.
     */
    fun getOutFileType(showDetail:Boolean):FileType?{
        when(this.type){
            OperateType.PDF_MERGE,OperateType.PDF_SPLIT,OperateType.PDF_COMPRESS,OperateType.PDF_ENCRYPT,OperateType.PDF_DECRYPT,OperateType.IMAGE_TO_PDF
                ,OperateType.WORD_TO_PDF,OperateType.PPT_TO_PDF,OperateType.EXCEL_TO_PDF,OperateType.OFD_TO_PDF,OperateType.PDF_SIGNATURE-> return FileType.PDF
            OperateType.PDF_TO_WORD->return FileType.WORD
            // The literals 3, 4 and 6 equal OperateType.PDF_TO_EXCEL, PDF_TO_PPT and PDF_TO_HTML,
            // so renumbering those constants would stop these branches from matching.
            3-> return FileType.EXCEL
            4->return FileType.PPT
            OperateType.PDF_TO_TXT,OperateType.FILE_OCR-> return FileType.TXT
            // Example: PDF_TO_IMAGE with showDetail false returns FileType.ZIP, which matches the
            // zip directory chosen by getOutFileDir.
            OperateType.PDF_TO_IMAGE,OperateType.FILE_TO_LONG_IMG,OperateType.PDF_GET_IMG-> return if(showDetail) FileType.PICTURE else FileType.ZIP
            6->return if(showDetail) FileType.HTML else FileType.ZIP
            else -> return null
        }
    }

    /**
     * True only for the five PDF-to-document conversions (Word, PPT, Excel, TXT, HTML);
     * PDF_TO_IMAGE and PDF_GET_IMG are excluded.
     */
    fun isEnableShareUrl(): Boolean {
        return OperateType.PDF_TO_WORD == type || OperateType.PDF_TO_PPT == type || OperateType.PDF_TO_EXCEL == type
                || OperateType.PDF_TO_TXT == type || OperateType.PDF_TO_HTML == type
    }
    fun isFile2LongImage(): Boolean {
        return OperateType.FILE_TO_LONG_IMG == type
    }

    /**
     * Covers seven PDF-to-other codes and four other-to-PDF codes; OFD_TO_PDF is in neither, so it
     * returns false for it.
     */
    fun isFileConvert(): Boolean {
        return isPdfToOther() || isOtherToPdf()
    }

    fun isFileOcr(): Boolean {
        return OperateType.FILE_OCR == type
    }

    fun isFileTranslate(): Boolean {
        return OperateType.FILE_TRANSLATE == type
    }

    fun isImage2Pdf(): Boolean {
        return OperateType.IMAGE_TO_PDF == type
    }

    fun isOfd2Pdf(): Boolean {
        return OperateType.OFD_TO_PDF == type
    }

    /**
     * Image, Word, PPT and Excel to PDF only; OFD_TO_PDF has its own check, isOfd2Pdf.
     */
    fun isOtherToPdf(): Boolean {
        return OperateType.IMAGE_TO_PDF == type || OperateType.WORD_TO_PDF == type || OperateType.PPT_TO_PDF == type || OperateType.EXCEL_TO_PDF == type
    }

    fun isPdf2Excel(): Boolean {
        return OperateType.PDF_TO_EXCEL == type
    }

    fun isPdf2Image(): Boolean {
        return OperateType.PDF_TO_IMAGE == type
    }

    fun isPdf2PPT(): Boolean {
        return OperateType.PDF_TO_PPT == type
    }

    fun isPdf2Word(): Boolean {
        return OperateType.PDF_TO_WORD == type
    }

    fun isPdfCompress(): Boolean {
        return OperateType.PDF_COMPRESS == type
    }

    fun isPdfDecrypt(): Boolean {
        return OperateType.PDF_DECRYPT == type
    }

    fun isPdfEncrypt(): Boolean {
        return OperateType.PDF_ENCRYPT == type
    }

    fun isPdfGetImage(): Boolean {
        return OperateType.PDF_GET_IMG == type
    }

    fun isPdfMerge(): Boolean {
        return OperateType.PDF_MERGE == type
    }

    fun isPdfSpilt(): Boolean {
        return OperateType.PDF_SPLIT == type
    }

    /**
     * Besides the six PDF_TO_* codes this includes PDF_GET_IMG, so image extraction also counts as
     * a conversion here.
     */
    fun isPdfToOther(): Boolean {
        return OperateType.PDF_TO_WORD == type || OperateType.PDF_TO_IMAGE == type
                || OperateType.PDF_TO_EXCEL == type || OperateType.PDF_TO_PPT == type || OperateType.PDF_TO_TXT == type || OperateType.PDF_GET_IMG == type
                || OperateType.PDF_TO_HTML == type
    }

    /**
     * Only the PDF-to-Word, Excel and PPT conversions report OCR support.
     */
    fun isSupportOcr(): Boolean {
        return type == OperateType.PDF_TO_WORD || type == OperateType.PDF_TO_EXCEL || type == OperateType.PDF_TO_PPT
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the Parcel constructor exactly; adding a field means adding it in
     * the same position in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(type)
            writeString(name)
            writeString(taskType)
            writeString(outFileType)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FileOperate> = object : Parcelable.Creator<FileOperate> {
            override fun createFromParcel(source: Parcel): FileOperate {
                return FileOperate(source)
            }

            override fun newArray(size: Int): Array<FileOperate?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns the shared instance held in OperateModule, not a copy, so setters called on the
         * result affect every other user of that code. Any code without a branch, including
         * negative or unknown values, gets FILE_PREVIEW.
         */
        fun createInstance(operateType:Int): FileOperate {
            return when(operateType){
                OperateType.PDF_TO_WORD ->OperateModule.PDF_TO_WORD
                OperateType.PDF_TO_IMAGE ->OperateModule.PDF_TO_IMAGE
                OperateType.PDF_TO_EXCEL ->OperateModule.PDF_TO_EXCEL
                OperateType.PDF_TO_PPT ->OperateModule.PDF_TO_PPT
                OperateType.PDF_TO_TXT ->OperateModule.PDF_TO_TXT
                OperateType.PDF_TO_HTML ->OperateModule.PDF_TO_HTML
                OperateType.IMAGE_TO_PDF ->OperateModule.IMAGE_TO_PDF
                OperateType.WORD_TO_PDF ->OperateModule.WORD_TO_PDF
                OperateType.PPT_TO_PDF->OperateModule.PPT_TO_PDF
                OperateType.EXCEL_TO_PDF->OperateModule.EXCEL_TO_PDF
                OperateType.FILE_READER->OperateModule.FILE_READER
                OperateType.PAPER_CHECK_DUPLICATE->OperateModule.PAPER_CHECK_DUPLICATE
                OperateType.PDF_COMPRESS ->OperateModule.PDF_COMPRESS
                OperateType.FILE_PREVIEW ->OperateModule.FILE_PREVIEW
                OperateType.PDF_MERGE ->OperateModule.PDF_MERGE
                OperateType.PDF_SPLIT ->OperateModule.PDF_SPLIT
                OperateType.PDF_ENCRYPT ->OperateModule.PDF_ENCRYPT
                OperateType.PDF_DECRYPT ->OperateModule.PDF_DECRYPT
                OperateType.FILE_TO_LONG_IMG ->OperateModule.FILE_TO_LONG_IMG
                OperateType.OFD_TO_PDF->OperateModule.OFD_TO_PDF
                OperateType.PDF_SIGNATURE->OperateModule.PDF_SIGNATURE
                OperateType.FILE_TRANSLATE->OperateModule.FILE_TRANSLATE
                OperateType.FILE_OCR ->OperateModule.FILE_OCR
                OperateType.PDF_GET_IMG->OperateModule.PDF_GET_IMG
                else-> OperateModule.FILE_PREVIEW
            }
        }
    }

    /**
     * One prebuilt instance per operation, created when the object is first used. Each entry's
     * first argument must equal its OperateType code, since the query methods switch on it.
     */
    object OperateModule {
        /**
         * The entries for codes 1 to 6, 20 and 40 pass integer literals that equal the matching
         * OperateType constants.
         */
        val PDF_TO_WORD = FileOperate(
            1,
            "PDF转Word",
            "pdf2word"
        )

        val PDF_TO_IMAGE = FileOperate(
            2,
            "PDF转图片",
            "pdf2jpg"
        )

        val PDF_TO_EXCEL = FileOperate(
            3,
            "PDF转Excel",
            "pdf2excel"
        )

        val PDF_TO_PPT = FileOperate(
            4,
            "PDF转PPT",
            "pdf2ppt"
        )

        val PDF_TO_TXT = FileOperate(
            5,
            "PDF转TXT",
            "pdf2txt"
        )

        val PDF_TO_HTML = FileOperate(
            6,
            "PDF转HTML",
            "pdf2html"
        )

        val IMAGE_TO_PDF = FileOperate(
            OperateType.IMAGE_TO_PDF,
            "图片转PDF",
            "imgtxt2pdf"
        )

        val WORD_TO_PDF = FileOperate(
            OperateType.WORD_TO_PDF,
            "Word转PDF",
            "word2pdf"
        )

        val PPT_TO_PDF = FileOperate(
            OperateType.PPT_TO_PDF,
            "PPT转PDF",
            "ppt2pdf"
        )

        val EXCEL_TO_PDF = FileOperate(
            OperateType.EXCEL_TO_PDF,
            "Excel转PDF",
            "excel2pdf"
        )

        /**
         * An empty taskType, as here and for PAPER_CHECK_DUPLICATE, FILE_PREVIEW, FILE_TO_LONG_IMG
         * and PDF_SIGNATURE, means the entry carries no task identifier.
         */
        val FILE_READER = FileOperate(
            OperateType.FILE_READER,
            "文档阅读",
            ""
        )

        val PAPER_CHECK_DUPLICATE = FileOperate(
            OperateType.PAPER_CHECK_DUPLICATE,
            "论文查重",
            "",
        )

        /**
         * 20 equals OperateType.PDF_COMPRESS; the FILE_PREVIEW entry below likewise uses 40 for
         * OperateType.FILE_PREVIEW.
         */
        val PDF_COMPRESS = FileOperate(
            20,
            "PDF压缩",
            "pdfcompress"
        )

        val FILE_PREVIEW = FileOperate(
            40,
            "文件预览",
            ""
        )

        val PDF_MERGE = FileOperate(
            OperateType.PDF_MERGE,
            "PDF合并",
            "pdfmerge"
        )

        val PDF_SPLIT = FileOperate(
            OperateType.PDF_SPLIT,
            "PDF拆分",
            "pdfsplit"
        )

        val PDF_ENCRYPT = FileOperate(
            OperateType.PDF_ENCRYPT,
            "PDF加密",
            "pdfaddpwd"
        )

        val PDF_DECRYPT = FileOperate(
            OperateType.PDF_DECRYPT,
            "PDF解密",
            "pdfdecode"
        )

        val FILE_TO_LONG_IMG = FileOperate(
            OperateType.FILE_TO_LONG_IMG,
            "文档转长图",
            ""
        )

        val OFD_TO_PDF = FileOperate(
            OperateType.OFD_TO_PDF,
            "OFD转PDF",
            "ofd2pdf"
        )

        val PDF_SIGNATURE = FileOperate(
            OperateType.PDF_SIGNATURE,
            "PDF签名",
            ""
        )

        val FILE_TRANSLATE = FileOperate(
            OperateType.FILE_TRANSLATE,
            "文档翻译",
            "fanyi"
        )

        val FILE_OCR = FileOperate(
            OperateType.FILE_OCR,
            "扫描件转文字",
            "ocr"
        )

        val PDF_GET_IMG = FileOperate(
            OperateType.PDF_GET_IMG,
            "PDF提取图片",
            "pdfgetimg"
        )
    }

    /**
     * Integer codes stored in FileOperate.type and written to Parcels. The values are not
     * contiguous and must stay unique, because every when in this class matches on them and takes
     * the first branch that fits.
     */
    object OperateType {

        const val PDF_TO_WORD = 1
        const val PDF_TO_IMAGE = 2
        const val PDF_TO_EXCEL = 3
        const val PDF_TO_PPT = 4
        const val PDF_TO_TXT = 5
        const val PDF_TO_HTML = 6
        const val IMAGE_TO_PDF = 11
        const val WORD_TO_PDF = 12
        const val PPT_TO_PDF = 13
        const val EXCEL_TO_PDF = 14
        const val FILE_READER = 15
        const val PAPER_CHECK_DUPLICATE = 16
        const val PDF_COMPRESS = 20
        const val FILE_PREVIEW = 40
        const val PDF_MERGE = 50
        const val PDF_SPLIT = 51
        /**
         * Encrypt and decrypt take 17 and 18, between PAPER_CHECK_DUPLICATE (16) and PDF_COMPRESS
         * (20), even though they are listed after the merge and split codes.
         */
        const val PDF_ENCRYPT = 17
        const val PDF_DECRYPT = 18
        const val FILE_TO_LONG_IMG = 52
        const val OFD_TO_PDF = 53
        const val PDF_SIGNATURE = 54
        const val FILE_TRANSLATE = 55
        const val FILE_OCR = 56
        const val PDF_GET_IMG = 57
    }
}
