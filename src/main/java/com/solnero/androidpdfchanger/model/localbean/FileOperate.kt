/*
 * Describes one file operation: an int type from OperateType, a display name and a taskType
 * string. Each mapping method switches on type to produce one answer: the input FileTypes and MIME
 * types, the label, the output FileType and extension, or the output directory. OperateModule
 * holds one ready-made instance per operation, and callers can override the defaults through the
 * fileTypes list or setOutFileType. Instances can be written to a Parcel and rebuilt from one, and
 * both directions must keep the same field order.
 */
package com.solnero.androidpdfchanger.model.localbean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.constant.Constant.FileType
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import java.io.File

/**
 * As a data class, its generated equals, hashCode, toString and copy use only type, name and
 * taskType. fileTypes and outFileType are ignored by equality, and copy() resets both to their
 * initial empty values.
 */
data class FileOperate(var type: Int, var name: String, var taskType: String) : Parcelable {
    /**
     * When non-empty, getOpFileTypes returns this list itself instead of the type-based one. It is
     * not written to the Parcel, so a rebuilt instance starts with an empty list and falls back to
     * the type mapping.
     */
    var fileTypes: java.util.ArrayList<FileType> = java.util.ArrayList()
    /**
     * Extension override read first by getOutFileExtension; the empty string means no override. It
     * changes only through setOutFileType or the Parcel constructor, and it is not part of equals
     * or copy.
     */
    private var outFileType = ""
    /**
     * Reads in exactly the order writeToParcel writes: an int type, then name, taskType and
     * outFileType. A null string in the Parcel throws at the !! instead of producing an instance.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!) {
        outFileType = parcel.readString()!!
    }

    /**
     * Mutates taskType in place. Because taskType takes part in the data class's hashCode, an
     * instance stored in a hash set or used as a map key before this call may no longer be found
     * afterwards.
     */
    fun changeTaskType(newTaskType : String){
        this.taskType = newTaskType
    }
    /**
     * Int codes stored in type. Every when in this class matches on these values, so a new
     * constant needs a branch in each mapping method or it falls to that method's default: an
     * empty string, an empty list, null, or the base directory.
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

        const val PDF_ENCRYPT  = 17
        const val PDF_DECRYPT = 18

        const val PDF_COMPRESS = 20

        const val FILE_PREVIEW = 40

        const val PDF_MERGE = 50
        const val PDF_SPLIT = 51
        const val FILE_TO_LONG_IMG = 52

        const val OFD_TO_PDF = 53

        /**文件签名*/
        const val PDF_SIGNATURE = 54
        /**文档翻译*/
        const val FILE_TRANSLATE = 55
        /**扫描件转文字*/
        const val FILE_OCR = 56

        const val PDF_GET_IMG = 57
    }

    /**
     * Resolves a label through string resources for each constant. FILE_PREVIEW returns a fixed
     * literal rather than a resource, and any int outside OperateType yields an empty string. The
     * name field is not consulted.
     */
    fun getOperateName(context: Context): String {
        return when (type) {
            OperateType.PDF_COMPRESS -> context.getString(R.string.pdf_compress)
            OperateType.FILE_PREVIEW -> "文件预览"
            OperateType.PDF_MERGE -> context.getString(R.string.pdf_merge)
            OperateType.PDF_SPLIT -> context.getString(R.string.pdf_split)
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
            OperateType.PDF_ENCRYPT -> context.getString(R.string.pdf_encrypt)
            OperateType.PDF_DECRYPT -> context.getString(R.string.pdf_decrypt)
            OperateType.FILE_TO_LONG_IMG -> context.getString(R.string.file_2_long_img)
            OperateType.OFD_TO_PDF -> context.getString(R.string.ofd_to_pdf)
            OperateType.PDF_SIGNATURE -> context.getString(R.string.pdf_signature)
            OperateType.FILE_TRANSLATE -> context.getString(R.string.file_translate)
            OperateType.FILE_OCR -> context.getString(R.string.ocr_to_txt)
            OperateType.PDF_GET_IMG -> context.getString(R.string.pdf_get_img)
            else -> ""
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileOperate> = object : Parcelable.Creator<FileOperate> {

            // Delegates to the secondary constructor, so the read order there must stay in step
            // with writeToParcel.
            override fun createFromParcel(source: Parcel): FileOperate {
                return FileOperate(source)
            }

            // Returns a null-filled array of the requested size; Parcel fills in the elements
            // afterwards.
            override fun newArray(size: Int): Array<FileOperate?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each property is a single instance shared by every reader. Calling changeTaskType,
     * setOutFileType or filling fileTypes on one of them changes what all other code sees for that
     * operation.
     */
    object OperateModule {

        val PDF_TO_WORD = FileOperate(OperateType.PDF_TO_WORD, "PDF转Word", "pdf2word")
        val PDF_TO_IMAGE = FileOperate(OperateType.PDF_TO_IMAGE, "PDF转图片", "pdf2jpg")
        val PDF_TO_EXCEL = FileOperate(OperateType.PDF_TO_EXCEL, "PDF转Excel", "pdf2excel")
        val PDF_TO_PPT = FileOperate(OperateType.PDF_TO_PPT, "PDF转PPT", "pdf2ppt")
        val PDF_TO_TXT = FileOperate(OperateType.PDF_TO_TXT, "PDF转TXT", "pdf2txt")
        val PDF_TO_HTML = FileOperate(OperateType.PDF_TO_HTML, "PDF转HTML", "pdf2html")

        val IMAGE_TO_PDF = FileOperate(OperateType.IMAGE_TO_PDF, "图片转PDF", "imgtxt2pdf")
        val WORD_TO_PDF = FileOperate(OperateType.WORD_TO_PDF, "Word转PDF", "word2pdf")
        val PPT_TO_PDF = FileOperate(OperateType.PPT_TO_PDF, "PPT转PDF", "ppt2pdf")
        val EXCEL_TO_PDF = FileOperate(OperateType.EXCEL_TO_PDF, "Excel转PDF", "excel2pdf")

        /**
         * These entries, and FILE_PREVIEW, FILE_TO_LONG_IMG and PDF_SIGNATURE below, carry an
         * empty taskType.
         */
        val FILE_READER = FileOperate(OperateType.FILE_READER, "文档阅读", "")
        val PAPER_CHECK_DUPLICATE = FileOperate(OperateType.PAPER_CHECK_DUPLICATE, "论文查重", "")

        val PDF_COMPRESS = FileOperate(OperateType.PDF_COMPRESS, "PDF压缩", "pdfcompress")

        val FILE_PREVIEW = FileOperate(OperateType.FILE_PREVIEW, "文件预览", "")

        val PDF_MERGE = FileOperate(OperateType.PDF_MERGE, "PDF合并", "pdfmerge")
        val PDF_SPLIT = FileOperate(OperateType.PDF_SPLIT, "PDF拆分", "pdfsplit")

        val PDF_ENCRYPT = FileOperate(OperateType.PDF_ENCRYPT, "PDF加密", "pdfaddpwd")
        val PDF_DECRYPT = FileOperate(OperateType.PDF_DECRYPT, "PDF解密", "pdfdecode")

        val FILE_TO_LONG_IMG = FileOperate(OperateType.FILE_TO_LONG_IMG, "文档转长图", "")
        val OFD_TO_PDF = FileOperate(OperateType.OFD_TO_PDF, "OFD转PDF", "ofd2pdf")

        val PDF_SIGNATURE = FileOperate(OperateType.PDF_SIGNATURE, "PDF签名", "")
        val FILE_TRANSLATE = FileOperate(OperateType.FILE_TRANSLATE, "文档翻译", "fanyi")
        /**用于扫描件OCR文字识别*/
        val FILE_OCR = FileOperate(OperateType.FILE_OCR, "扫描件转文字", "ocr")

        val PDF_GET_IMG = FileOperate(OperateType.PDF_GET_IMG, "PDF提取图片", "pdfgetimg")
    }

    /**
     * Builds a new list from type only when the fileTypes field is empty. For example,
     * FILE_TRANSLATE gives [WORD, PPT, EXCEL, PDF] and PAPER_CHECK_DUPLICATE gives [WORD, TXT].
     * FILE_PREVIEW and unknown types match no branch and return an empty list.
     */
    fun getOpFileTypes(): ArrayList<FileType> {
        val fileTypes = java.util.ArrayList<FileType>()
        if (this.fileTypes.isEmpty()) {
            when (type) {
                OperateType.PDF_TO_IMAGE ,
                OperateType.PDF_TO_WORD, OperateType.PDF_TO_EXCEL,
                OperateType.PDF_TO_PPT,
                OperateType.PDF_TO_TXT,
                OperateType.PDF_TO_HTML,
                OperateType.PDF_COMPRESS,
                OperateType.PDF_MERGE,
                OperateType.PDF_SPLIT,
                OperateType.PDF_ENCRYPT,
                OperateType.PDF_DECRYPT,
                OperateType.PDF_SIGNATURE,
                OperateType.PDF_GET_IMG ->{
                    fileTypes.add(FileType.PDF)
                }

                OperateType.IMAGE_TO_PDF -> fileTypes.add(FileType.PICTURE)
                OperateType.WORD_TO_PDF -> fileTypes.add(FileType.WORD)
                OperateType.PPT_TO_PDF -> fileTypes.add(FileType.PPT)
                OperateType.EXCEL_TO_PDF -> fileTypes.add(FileType.EXCEL)
                OperateType.FILE_TO_LONG_IMG,
                OperateType.FILE_TRANSLATE-> {
                    fileTypes.add(FileType.WORD)
                    fileTypes.add(FileType.PPT)
                    fileTypes.add(FileType.EXCEL)
                    fileTypes.add(FileType.PDF)
                }
                OperateType.OFD_TO_PDF -> fileTypes.add(FileType.OFD)
                OperateType.FILE_OCR -> fileTypes.add(FileType.PDF)
                OperateType.FILE_READER -> {
                    fileTypes.add(FileType.WORD)
                    fileTypes.add(FileType.PPT)
                    fileTypes.add(FileType.EXCEL)
                    fileTypes.add(FileType.PDF)
                    fileTypes.add(FileType.OFD)
                }
                OperateType.PAPER_CHECK_DUPLICATE -> {
                    fileTypes.add(FileType.WORD)
                    fileTypes.add(FileType.TXT)
                }
            }
            return fileTypes
        } else {
            // Hands back the field itself, not a copy, so a caller that adds to or clears the
            // returned list changes this instance's override.
            return this.fileTypes
        }
    }


    /**
     * Always builds a fresh list from type and ignores the fileTypes override. FILE_PREVIEW and
     * unknown types match no branch and return an empty list.
     */
    fun getOpFileMimeTypes(): java.util.ArrayList<String> {
        val mimeTypes = java.util.ArrayList<String>()
        // The application context is the running program's (AppHelper), so no caller context is needed.
        val appContext = AppHelper.context.applicationContext
        when (type) {

            // Every PDF-only operation accepts exactly the one PDF MIME string read from
            // resources.
            OperateType.PDF_TO_IMAGE , OperateType.PDF_TO_WORD, OperateType.PDF_TO_EXCEL,
            OperateType.PDF_TO_PPT,
            OperateType.PDF_TO_TXT,
            OperateType.PDF_TO_HTML,
            OperateType.PDF_COMPRESS,
            OperateType.PDF_MERGE,
            OperateType.PDF_SPLIT,
            OperateType.PDF_ENCRYPT,
            OperateType.PDF_DECRYPT,
            OperateType.PDF_SIGNATURE,
            OperateType.PDF_GET_IMG ->mimeTypes.add(appContext.getString(R.string.mime_type_pdf))

            OperateType.IMAGE_TO_PDF -> {
                mimeTypes.add(appContext.getString(R.string.mime_type_png))
                mimeTypes.add(appContext.getString(R.string.mime_type_jpeg))
                mimeTypes.add(appContext.getString(R.string.mime_type_jpg))
                mimeTypes.add(appContext.getString(R.string.mime_type_bmp))
            }
            OperateType.WORD_TO_PDF -> {
                mimeTypes.add(appContext.getString(R.string.mime_type_word))
                mimeTypes.add(appContext.getString(R.string.mime_type_word2))
            }
            OperateType.PPT_TO_PDF -> {
                mimeTypes.add(appContext.getString(R.string.mime_type_ppt))
                mimeTypes.add(appContext.getString(R.string.mime_type_ppt2))
            }
            OperateType.EXCEL_TO_PDF -> {
                mimeTypes.add(appContext.getString(R.string.mime_type_excel))
                mimeTypes.add(appContext.getString(R.string.mime_type_excel2))
                mimeTypes.add(appContext.getString(R.string.mime_type_excel3))
            }
            // The only MIME value here taken from a literal rather than a string resource.
            OperateType.OFD_TO_PDF -> mimeTypes.add("application/ofd")
            OperateType.FILE_OCR -> {
                mimeTypes.add(appContext.getString(R.string.mime_type_pdf))
            }
            OperateType.FILE_TO_LONG_IMG,
            OperateType.FILE_TRANSLATE,
            OperateType.FILE_READER -> {
                mimeTypes.add(appContext.getString(R.string.mime_type_pdf))
                mimeTypes.add(appContext.getString(R.string.mime_type_word))
                mimeTypes.add(appContext.getString(R.string.mime_type_word2))
                mimeTypes.add(appContext.getString(R.string.mime_type_excel))
                mimeTypes.add(appContext.getString(R.string.mime_type_excel2))
                mimeTypes.add(appContext.getString(R.string.mime_type_excel3))
                mimeTypes.add(appContext.getString(R.string.mime_type_ppt))
                mimeTypes.add(appContext.getString(R.string.mime_type_ppt2))
            }

            OperateType.PAPER_CHECK_DUPLICATE -> {
                mimeTypes.add(appContext.getString(R.string.mime_type_word))
                mimeTypes.add(appContext.getString(R.string.mime_type_word2))
                mimeTypes.add(appContext.getString(R.string.mime_type_txt))
            }
        }
        return mimeTypes
    }

    /**
     * Picks the result's FileType from type. Only multi-file outputs depend on showDetail: true
     * names the kind of the individual files, false names the ZIP archive.
     */
    fun getOutFileType(showDetail: Boolean): FileType?{
        return when (type) {
            OperateType.PDF_TO_IMAGE,
            OperateType.FILE_TO_LONG_IMG,
            OperateType.PDF_GET_IMG ->{
                // Example: PDF_TO_IMAGE with showDetail true gives PICTURE; with false it gives
                // ZIP.
                if (showDetail) {
                    FileType.PICTURE
                } else {
                    FileType.ZIP
                }
            }
            OperateType.PDF_TO_HTML -> {
                if (showDetail) {
                    FileType.HTML
                } else {
                    FileType.ZIP
                }
            }
            OperateType.PDF_TO_WORD -> FileType.WORD
            OperateType.PDF_TO_EXCEL -> FileType.EXCEL
            OperateType.PDF_TO_PPT -> FileType.PPT
            OperateType.PDF_TO_TXT,
            OperateType.FILE_OCR ->{
                FileType.TXT
            }
            OperateType.WORD_TO_PDF,
            OperateType.EXCEL_TO_PDF,
            OperateType.PPT_TO_PDF,
            OperateType.IMAGE_TO_PDF,
            OperateType.PDF_COMPRESS,
            OperateType.PDF_ENCRYPT,
            OperateType.PDF_DECRYPT,

            OperateType.PDF_MERGE,
            OperateType.PDF_SPLIT,
            OperateType.PDF_SIGNATURE,
            OperateType.OFD_TO_PDF -> {
                FileType.PDF
            }

            else -> {
                // Reached for FILE_READER, PAPER_CHECK_DUPLICATE, FILE_PREVIEW and any unknown
                // int, so callers must handle a missing output type.
                null
            }
        }
    }

    /**是否是PDF压缩*/
    fun isPdfCompress() : Boolean{
        return OperateType.PDF_COMPRESS == type
    }

    /**是否是PDF合并*/
    fun isPdfMerge() : Boolean{
        return OperateType.PDF_MERGE == type
    }

    /**是否是PDF拆分*/
    fun isPdfSpilt() : Boolean{
        return OperateType.PDF_SPLIT == type
    }

    /**是否PDF加密*/
    fun isPdfEncrypt() : Boolean{
        return OperateType.PDF_ENCRYPT == type
    }

    /**是否PDF解密*/
    fun isPdfDecrypt(): Boolean{
        return OperateType.PDF_DECRYPT == type
    }

    /**是否是PDF转图片*/
    fun isPdf2Image() : Boolean{
        return OperateType.PDF_TO_IMAGE == type
    }

    /**是否是文档转长图*/
    fun isFile2LongImage() : Boolean{
        return OperateType.FILE_TO_LONG_IMG == type
    }

    /**是否是PDF提取图片*/
    fun isPdfGetImage() : Boolean{
        return OperateType.PDF_GET_IMG == type
    }

    fun isImage2Pdf() : Boolean {
        return OperateType.IMAGE_TO_PDF == type
    }

    /**是否是格式互转*/
    fun isFileConvert() : Boolean {
        // PDF_GET_IMG counts as a conversion because isPdfToOther includes it. OFD_TO_PDF does not
        // count, because isOtherToPdf lists only image, Word, Excel and PPT.
        return isPdfToOther() || isOtherToPdf()
    }

    /**是否是PDF转Word*/
    fun isPdf2Word(): Boolean{
        return OperateType.PDF_TO_WORD == type
    }

    /**是否是PDF转Excel*/
    fun isPdf2Excel(): Boolean {
        return OperateType.PDF_TO_EXCEL == type
    }

    /**是否是PDF转PPT*/
    fun isPdf2PPT() : Boolean{
        return OperateType.PDF_TO_PPT == type
    }

    /**是否是文档翻译*/
    fun isFileTranslate(): Boolean{
        return OperateType.FILE_TRANSLATE == type
    }

    /**是否是文档OCR*/
    fun isFileOcr(): Boolean {
        return OperateType.FILE_OCR == type
    }

    /**是否是OFD转PDF*/
    fun isOfd2Pdf(): Boolean {
        return OperateType.OFD_TO_PDF == type
    }

    /**是否支持创建H5 URL*/
    fun isEnableShareUrl(): Boolean {
        // Only the five PDF-to-document conversions qualify; PDF_TO_IMAGE and PDF_GET_IMG do not,
        // even though isPdfToOther includes them.
        return OperateType.PDF_TO_WORD == type
                || OperateType.PDF_TO_EXCEL == type
                || OperateType.PDF_TO_PPT == type
                || OperateType.PDF_TO_TXT == type
                || OperateType.PDF_TO_HTML == type
    }

    fun isPdfToOther() : Boolean {
        return OperateType.PDF_TO_WORD == type
                || OperateType.PDF_TO_IMAGE == type
                || OperateType.PDF_TO_EXCEL == type
                || OperateType.PDF_TO_PPT == type
                || OperateType.PDF_TO_TXT == type
                || OperateType.PDF_GET_IMG == type
                || OperateType.PDF_TO_HTML == type
    }

    /**
     * A subset of isPdfToOther: only the Word, Excel and PPT targets.
     */
    fun isSupportOcr(): Boolean {
        return OperateType.PDF_TO_WORD == type
                || OperateType.PDF_TO_EXCEL == type
                || OperateType.PDF_TO_PPT == type
    }

    fun isOtherToPdf() : Boolean {
        return OperateType.IMAGE_TO_PDF == type
                || OperateType.WORD_TO_PDF == type
                || OperateType.EXCEL_TO_PDF == type
                || OperateType.PPT_TO_PDF == type
    }

    /**
     * Any non-empty value then wins in getOutFileExtension whatever showDetail is; passing an
     * empty string restores the type-based extension. The value survives a Parcel round trip.
     */
    fun setOutFileType(outFileType: String) {
        this.outFileType = outFileType
    }

    /**
     * 输出文件后缀
     * @param showDetail
     * 如果为true，就输出具体的后缀，比如 word、jpg、ppt
     * 否则，返回压缩包zip
     */
    @JvmOverloads
    fun getOutFileExtension(showDetail : Boolean = true): String {
        // Example: with no override, PDF_TO_IMAGE gives PICTURE's default type when showDetail is
        // true and ZIP's when it is false. FILE_READER has no output type and yields an empty
        // string.
        if (!TextUtils.isEmpty(outFileType)) {
            return outFileType
        }
        return this.getOutFileType(showDetail)?.getDefaultType() ?: ""
    }

    /**
     * Returns a directory path from the current AppDirMgr service that always ends in
     * File.separator, so callers can append a file name directly.
     */
    fun getOutFileDir(): String {
        val appDirService = AppDirMgr.getCurAppDirService()
        // Kept for types without a branch below: FILE_READER, PAPER_CHECK_DUPLICATE, FILE_PREVIEW,
        // PDF_SIGNATURE and unknown ints.
        var fileDir = appDirService.appBaseDir + File.separator
        when (type) {
            OperateType.PDF_ENCRYPT -> fileDir = appDirService.pdfEncryptDir + File.separator
            OperateType.PDF_DECRYPT -> fileDir = appDirService.pdfDecryptDir + File.separator
            OperateType.PDF_COMPRESS -> fileDir = appDirService.pdfCompressDir + File.separator
            OperateType.PDF_TO_WORD,
            OperateType.PDF_TO_EXCEL,
            OperateType.PDF_TO_PPT,
            OperateType.PDF_TO_TXT -> fileDir = appDirService.pdf2OtherDir + File.separator

            // These are exactly the four types whose getOutFileType is ZIP when showDetail is
            // false, so their archives share zipFileDir.
            OperateType.FILE_TO_LONG_IMG,
            OperateType.PDF_TO_HTML,
            OperateType.PDF_GET_IMG,
            OperateType.PDF_TO_IMAGE -> fileDir = appDirService.zipFileDir + File.separator

            OperateType.IMAGE_TO_PDF,
            OperateType.WORD_TO_PDF,
            OperateType.PPT_TO_PDF,
            OperateType.EXCEL_TO_PDF,
            OperateType.OFD_TO_PDF -> fileDir = appDirService.other2PdfDir + File.separator

            OperateType.PDF_MERGE -> fileDir = appDirService.pdfMergeDir + File.separator
            OperateType.PDF_SPLIT-> fileDir = appDirService.pdfSplitDir + File.separator

            OperateType.FILE_TRANSLATE -> fileDir = appDirService.fileTranslateDir + File.separator

            OperateType.FILE_OCR-> fileDir = appDirService.ocrDir + File.separator

        }
        return fileDir
    }


    /**
     * Zero means the parceled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the Parcel constructor. fileTypes is not written, so any
     * override list is lost when the instance is rebuilt.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(name)
        dest.writeString(taskType)
        dest.writeString(outFileType)
    }
}
