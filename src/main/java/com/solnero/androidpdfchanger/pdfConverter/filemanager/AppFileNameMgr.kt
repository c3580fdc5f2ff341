/*
 * Builds absolute output paths for the PDF tools without touching the disk. Each function takes
 * either a source file's base name or a formatted timestamp, adds a suffix from string resources
 * and the getAppNameStr() value, and places the result under a directory from
 * AppDirMgr.getCurAppDirService() or FileUtils.getAppRootDir(). The functions that read string
 * resources go through AppHelper.context, so it must be set before they are called. Timestamped
 * names use PreferenceMgr's serverTimeStamp, not the device clock.
 */
package com.solnero.androidpdfchanger.pdfConverter.filemanager

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.language.AppSimpleDateFormat
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.utils.DateUtil2
import com.solnero.androidpdfchanger.utils.FileUtils

import java.io.File

import com.solnero.androidpdfchanger.AppHelper

/**
 * 生成文件的名字
 */
object AppFileNameMgr {
    /**
     * Produces the path for a decrypted copy in pdfDecryptDir. With suffix_decrypt as D and
     * suffix_decrypt_pdf as P, "a_D.pdf" and "a_P.pdf" both become "a_P" plus the app-name string
     * plus ".pdf".
     */
    fun getDecryptPdfName(origFile: File): String {
        val appNameStr = getAppNameStr()
        val decrypt = "_" + AppHelper.context.applicationContext.getString(R.string.suffix_decrypt)
        val decryptPdf = "_" + AppHelper.context.applicationContext.getString(R.string.suffix_decrypt_pdf)

        // The !! throws if FileUtils returns null for the name. The app-name string is removed
        // first so that appending it again at the end does not repeat it.
        var originFileName = FileUtils.getNameWithoutExtension(origFile.name)!!.replace(appNameStr, "")
        // Only one suffix is stripped, and the plain decrypt form is checked first. A name like
        // "a_P_D" therefore keeps its inner "_P".
        if (originFileName.endsWith(decrypt)) {
            originFileName = originFileName.substring(0, originFileName.length - decrypt.length);
        } else if (originFileName.endsWith(decryptPdf)) {
            originFileName = originFileName.substring(0, originFileName.length - decryptPdf.length);
        }
        return "${AppDirMgr.getCurAppDirService().pdfDecryptDir}${File.separator}$originFileName$decryptPdf$appNameStr.pdf";
    }

    fun getEncryptPdfName(origFile: File): String {
        val appNameStr = getAppNameStr()
        val decrypt = "_" + AppHelper.context.applicationContext.getString(R.string.suffix_decrypt)
        val encryptPdf = "_" + AppHelper.context.applicationContext.getString(R.string.suffix_decrypt_pdf)
        // Only this suffix ends up in the returned name; the other two are used only to decide
        // what to strip.
        val encrypt = "_" + AppHelper.context.applicationContext.getString(R.string.suffix_encrypt)

        var originFileName = FileUtils.getNameWithoutExtension(origFile.name)!!.replace(appNameStr, "")
        // Either suffix is stripped, and the result always ends in the suffix_encrypt form before
        // ".pdf".
        if (originFileName.endsWith(decrypt)) {
            originFileName = originFileName.substring(0, originFileName.length - decrypt.length);
        } else if (originFileName.endsWith(encryptPdf)) {
            originFileName = originFileName.substring(0, originFileName.length - encryptPdf.length);
        }
        return "${AppDirMgr.getCurAppDirService().pdfEncryptDir}${File.separator}$originFileName$encrypt$appNameStr.pdf";
    }

    /**
     * Every name builder strips this value from the source name and then appends it again, so
     * changing it changes every generated file name.
     */
    fun getAppNameStr(): String {
        return ""
    }

    /**
     * Keeps the source's base name and extension but moves the file to the app root. Two sources
     * with the same name in different folders map to the same path.
     */
    fun getFileCopyName(origFile: File): String {
        val fileType: String = FileUtils.getExtension(origFile.name)
        val fileName = FileUtils.getNameWithoutExtension(origFile.name)

        return "${FileUtils.getAppRootDir().absolutePath}${File.separator}$fileName.$fileType"
    }

    fun getImage2PdfName(): String {
        val appNameStr = getAppNameStr()
        // Names use second resolution, so any two calls that read the same serverTimeStamp produce
        // the same path.
        val fileName = String.format("%s%s.pdf", DateUtil2.getFormatStr(AppSimpleDateFormat.newSimpleDateFormat("yyyy-MM-dd_HH-mm-ss"), PreferenceMgr.getInstance().serverTimeStamp), appNameStr)

        return "${AppDirMgr.getCurAppDirService().other2PdfDir}${File.separator}$fileName";
    }

    /**
     * The returned path depends only on the fileName argument, with ".pdf" appended under the app
     * root directory.
     */
    fun getPdfAutoSaveName(origFile: File, fileName: String): String {
        val appNameStr = getAppNameStr()
        val encrypt: String = "_" + AppHelper.context.applicationContext.getString(R.string.suffix_encrypt)

        val originFileName = FileUtils.getNameWithoutExtension(origFile.name)!!
        val fileModefiedName = originFileName.replace(appNameStr, "")
        return "${FileUtils.getAppRootDir().absolutePath}${File.separator}$fileName.pdf"
    }

    fun getPdfClearWatermarkPath(origFile: File): String {
        val decrypt = "_" + AppHelper.context.applicationContext.getString(R.string.suffix_clear_watermark)

        val originFileName = FileUtils.getNameWithoutExtension(origFile.name)
        // The ".tmp" extension marks this as an intermediate file in pdfWatermarkDir, not a
        // finished PDF.
        return "${AppDirMgr.getCurAppDirService().pdfWatermarkDir}${File.separator}$originFileName$decrypt.tmp"
    }

    fun getPdfCompressName(origFile: File): String {
        val appNameStr = getAppNameStr()
        val decrypt = "_" + AppHelper.context.applicationContext.getString(R.string.suffix_compress)


        val originFileName = FileUtils.getNameWithoutExtension(origFile.name)!!

        val md5NamePart = originFileName.replace(appNameStr, "");

        // The compress suffix is appended to the cleaned base name with no stripping first.
        // Compressing an already compressed file therefore adds the suffix a second time.
        return "${AppDirMgr.getCurAppDirService().pdfCompressDir}${File.separator}$md5NamePart$decrypt$appNameStr.pdf";
    }

    fun getPdfCopyName(origFile: File): String {
        val originFileName = FileUtils.getNameWithoutExtension(origFile.name)

        // The extension is always ".pdf", whatever the source file's extension was.
        return "${AppDirMgr.getCurAppDirService().documentDir}${File.separator}$originFileName.pdf"
    }

    fun getPdfMergeName(): String {
        val appNameStr = getAppNameStr()
        val str: String = AppHelper.context.applicationContext.getString(R.string.merge_end)

        // The merge_end text comes first, followed by the timestamp and the app-name string.
        // Merges that read the same timestamp overwrite each other.
        val fileName = String.format("%s%s%s.pdf", str, DateUtil2.getFormatStr(AppSimpleDateFormat.newSimpleDateFormat("yyyyMMddHHmmss"), PreferenceMgr.getInstance().serverTimeStamp), appNameStr)

        return "${AppDirMgr.getCurAppDirService().pdfMergeDir}${File.separator}$fileName";
    }

    fun getPdfSplitName(origFile: File): String {
        val appNameStr = getAppNameStr()
        val decrypt = "_" + AppHelper.context.applicationContext.getString(R.string.suffix_split)

        val originFileName = FileUtils.getNameWithoutExtension(origFile.name)!!

        val md5NamePart = originFileName.replace(appNameStr, "");

        return "${AppDirMgr.getCurAppDirService().pdfSplitDir}${File.separator}$md5NamePart$decrypt$appNameStr.pdf";
    }

    fun getPdfTempEncryptName(): String {
        // The encrypt and decrypt temp names differ only in their fixed prefix. Both go in
        // appCacheDir and are keyed by serverTimeStamp.
        val fileName = String.format("临时加密%s.pdf", DateUtil2.getFormatStr(AppSimpleDateFormat.newSimpleDateFormat("yyyyMMddHHmmss"), PreferenceMgr.getInstance().serverTimeStamp))

        return "${AppDirMgr.getCurAppDirService().appCacheDir}${File.separator}$fileName"
    }

    fun getPdfTempName(): String {
        val fileName = String.format("临时解密%s.pdf", DateUtil2.getFormatStr(AppSimpleDateFormat.newSimpleDateFormat("yyyyMMddHHmmss"), PreferenceMgr.getInstance().serverTimeStamp))

        return "${AppDirMgr.getCurAppDirService().appCacheDir}${File.separator}$fileName"
    }

    fun getPdfTempNameForOfd(origFile: File): String {
        val originFileName = FileUtils.getNameWithoutExtension(origFile.name)

        // The file's byte length is added to the name, so two sources with the same name but
        // different sizes get different cache paths.
        return "${AppDirMgr.getCurAppDirService().appCacheDir}${File.separator}${originFileName}_${origFile.length()}.pdf"
    }

    fun getPdfWatermarkPath(origFile: File): String {

        val encrypt = "_" + AppHelper.context.applicationContext.getString(R.string.suffix_watermark)
        val appNameStr = getAppNameStr()

        // Has the same shape as the compress and split names: base name, then the watermark
        // suffix, then the app-name string, ending in ".pdf".
        val originFileName = FileUtils.getNameWithoutExtension(origFile.name).replace(appNameStr, "")
        return "${AppDirMgr.getCurAppDirService().pdfWatermarkDir}${File.separator}$originFileName$encrypt$appNameStr.pdf"
    }


}
