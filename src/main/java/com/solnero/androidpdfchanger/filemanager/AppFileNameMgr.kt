/*
 * Derives output file paths for PDF operations; no method here creates or checks a file or
 * directory. For operations on a source file, it takes the source base name, removes the
 * getAppNameStr value, appends an underscore and a localized tag read from string resources,
 * re-appends the app-name value and ".pdf", and places the result under that operation's directory
 * from the current AppDirService. Merge, image-to-PDF and temporary outputs have no source name
 * and use a timestamp formatted from the server time held by PreferenceMgr instead. Copy helpers
 * keep the source name as is.
 */
package com.solnero.androidpdfchanger.filemanager

import android.annotation.SuppressLint
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseApp
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.utils.DateUtil2
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.language.AppSimpleDateFormat
import java.io.File

/**
 * App文件名管理器。
 */
@SuppressLint("NewApi")
object AppFileNameMgr {
    /**
     * PDF文件名后缀 拼接 AppNameStr
     * @return 拼接的App名，当前为空。
     */
    fun getAppNameStr(): String {
        // Every name builder that calls this strips this value from the source base name and
        // appends it again after the tag. Changing it therefore changes all generated names at
        // once, without doubling it on files that already carry it.
        return "" //文件名不拼接App名
    }

    /**
     * 获取水印后的pdf文件路径。
     *
     * @param origFile 原Pdf文件。
     * @return 生成的文件路径。
     */
    @SuppressLint("NewApi")
    fun getPdfWatermarkPath(origFile: File): String {
        // 获取Pdf水印后类别名字。
        val watermarkSuffixName: String =
            "_" + BaseApp.context().applicationContext.getString(R.string.watermark_end)
        // For a source named "report.pdf" the result is pdfWatermarkDir + "/report_" + the
        // watermark_end text + the app-name value + ".pdf". Watermarking that output again appends
        // a second tag, because this method does not strip an existing one.
        val appNameStr = this.getAppNameStr()
        // 获取文件名（不包括后缀）
        val origFileNameWithoutSuffix = FileUtils.getFileNameWithoutSuffix(origFile.name)
            .replace(appNameStr, "")

        // 获取app专属文件夹路径。
        val appDirService: AppDirService = AppDirMgr.getCurAppDirService()

        // 生成水印文件路径。
        return appDirService.pdfWatermarkDir + File.separator +
                origFileNameWithoutSuffix + watermarkSuffixName + appNameStr + ".pdf"
    }

    /**
     * 获取加密后Pdf文件路径。
     *
     * @param origFile 原Pdf文件。
     * @return 生成的文件路径。
     */
    @SuppressLint("NewApi")
    fun getEncryptPdfName(origFile: File): String {
        val appNameStr = this.getAppNameStr()

        // 获取Pdf加密后类别名字。
        val encryptSuffixName: String =
            "_" + BaseApp.context().applicationContext.getString(R.string.encrypt_end)
        // 获取Pdf解密后类别名字。
        val decryptSuffixName: String =
            "_" + BaseApp.context().applicationContext.getString(R.string.decrypt_end)
        // 获取文件名（不包括后缀）
        var origFileNameWithoutSuffix = FileUtils.getFileNameWithoutSuffix(origFile.name)
            .replace(appNameStr, "")
        // If the name already ends with the encrypt tag or the decrypt tag, that one tag is cut
        // off before the encrypt tag is added. Re-encrypting "x_<encrypt tag>" therefore yields
        // "x_<encrypt tag>" rather than a doubled tag, and a decrypted file maps back to its
        // encrypted name. Because of the else-if, only one trailing tag is removed.
        if (origFileNameWithoutSuffix.endsWith(encryptSuffixName)) {
            // 如果是加密文件结尾。
            origFileNameWithoutSuffix = origFileNameWithoutSuffix.substring(
                0,
                origFileNameWithoutSuffix.length - encryptSuffixName.length
            )
        } else if (origFileNameWithoutSuffix.endsWith(decryptSuffixName)) {
            // 如果是解密文件结尾。
            origFileNameWithoutSuffix =
                origFileNameWithoutSuffix.substring(
                    0,
                    origFileNameWithoutSuffix.length - decryptSuffixName.length
                )
        }

        // 获取app专属文件夹路径。
        val appDirService: AppDirService = AppDirMgr.getCurAppDirService()

        // 生成加密文件路径。
        return appDirService.pdfEncryptDir + File.separator +
                origFileNameWithoutSuffix + encryptSuffixName + appNameStr + ".pdf"
    }

    /**
     * 获取解密后Pdf文件路径。
     *
     * @param origFile 原Pdf文件。
     * @return 生成的文件路径。
     */
    @SuppressLint("NewApi")
    fun getDecryptPdfName(origFile: File): String {
        val appNameStr = this.getAppNameStr()

        // 获取Pdf加密后类别名字。
        val encryptSuffixName: String =
            "_" + BaseApp.context().applicationContext.getString(R.string.encrypt_end)
        // 获取Pdf解密后类别名字。
        val decryptSuffixName: String =
            "_" + BaseApp.context().applicationContext.getString(R.string.decrypt_end)
        // 获取文件名（不包括后缀）
        var origFileNameWithoutSuffix = FileUtils.getFileNameWithoutSuffix(origFile.name)
            .replace(appNameStr, "")
        // This strips the same pair of tags as getEncryptPdfName but appends the decrypt tag. The
        // two methods therefore flip a name between "x_<encrypt tag>" and "x_<decrypt tag>", each
        // placed in its own directory.
        if (origFileNameWithoutSuffix.endsWith(encryptSuffixName)) {
            // 如果是加密文件结尾。
            origFileNameWithoutSuffix = origFileNameWithoutSuffix.substring(
                0,
                origFileNameWithoutSuffix.length - encryptSuffixName.length
            )
        } else if (origFileNameWithoutSuffix.endsWith(decryptSuffixName)) {
            // 如果是解密文件结尾。
            origFileNameWithoutSuffix =
                origFileNameWithoutSuffix.substring(
                    0,
                    origFileNameWithoutSuffix.length - decryptSuffixName.length
                )
        }

        // 获取app专属文件夹路径。
        val appDirService: AppDirService = AppDirMgr.getCurAppDirService()

        // 生成文件路径。
        return appDirService.pdfDecryptDir + File.separator +
                origFileNameWithoutSuffix + decryptSuffixName + appNameStr + ".pdf"
    }

    /**
     * 获取压缩后Pdf文件路径。
     *
     * @param origFile 原Pdf文件。
     * @return 生成的文件路径。
     */
    @SuppressLint("NewApi")
    fun getPdfCompressName(origFile: File): String {
        // The path depends only on the source name, so compressing the same file twice produces
        // the same path. What happens to an existing file there is left to the caller.
        val appNameStr = this.getAppNameStr()

        // 获取Pdf压缩后类别名字。
        val compressSuffixName: String =
            "_" + BaseApp.context().applicationContext.getString(R.string.compress_end)
        // 获取文件名（不包括后缀）
        val origFileNameWithoutSuffix = FileUtils.getFileNameWithoutSuffix(origFile.name)
            .replace(appNameStr, "")

        // 获取app专属文件夹路径。
        val appDirService: AppDirService = AppDirMgr.getCurAppDirService()

        // 生成文件路径。
        return appDirService.pdfCompressDir + File.separator +
                origFileNameWithoutSuffix + compressSuffixName + appNameStr + ".pdf"
    }

    /**
     * 获取合并后Pdf文件路径。
     */
    @SuppressLint("NewApi")
    fun getPdfMergeName(): String {
        // The merge tag is joined directly to a 14-digit yyyyMMddHHmmss stamp with no underscore.
        // Two merges within the same server-time second get identical paths.
        val appNameStr = this.getAppNameStr()

        // 获取Pdf合并后类别名字。
        val mergeSuffixName: String =
            BaseApp.context().applicationContext.getString(R.string.merge_end)
        // 文件名。
        val fileName = String.format(
            "%s%s%s.pdf",
            mergeSuffixName,
            DateUtil2.getFormatStr(
                AppSimpleDateFormat.newSimpleDateFormat("yyyyMMddHHmmss"),
                PreferenceMgr.getInstance().getServerTimeStamp()
            ),
            appNameStr
        )

        // 获取app专属文件夹路径。
        val appDirService: AppDirService = AppDirMgr.getCurAppDirService()

        // 生成文件路径。
        return appDirService.pdfMergeDir + File.separator + fileName
    }

    /**
     * 获取拆分后Pdf文件路径。
     *
     * @param origFile 原Pdf文件。
     * @return 生成的文件路径。
     */
    @SuppressLint("NewApi")
    fun getPdfSplitName(origFile: File): String {
        // As with compression, the name comes only from the source. Every split of one source maps
        // to this single path, which has no page range or index in it.
        val appNameStr = this.getAppNameStr()

        // 获取Pdf拆分后类别名字。
        val splitSuffixName: String =
            "_" + BaseApp.context().applicationContext.getString(R.string.split_end)
        // 获取文件名（不包括后缀）
        val origFileNameWithoutSuffix = FileUtils.getFileNameWithoutSuffix(origFile.name)
            .replace(appNameStr, "")

        // 获取app专属文件夹路径。
        val appDirService: AppDirService = AppDirMgr.getCurAppDirService()

        // 生成文件路径。
        return appDirService.pdfSplitDir + File.separator +
                origFileNameWithoutSuffix + splitSuffixName + appNameStr + ".pdf"
    }

    /**
     * 获取临时加密Pdf文件路径
     *
     * @return 临时加密Pdf文件路径
     */
    @SuppressLint("NewApi")
    fun getPdfTempEncryptName(): String {
        // 生成临时加密文件名。
        val fileName = String.format(
            "临时加密%s.pdf",
            DateUtil2.getFormatStr(
                AppSimpleDateFormat.newSimpleDateFormat("yyyyMMddHHmmss"),
                PreferenceMgr.getInstance().getServerTimeStamp()
            )
        )

        // 获取app专属文件夹路径。
        val appDirService: AppDirService = AppDirMgr.getCurAppDirService()

        // 返回文件路径。
        return appDirService.appCacheDir + File.separator + fileName
    }

    /**
     * 获取临时解密Pdf文件路径
     *
     * @return 临时解密Pdf文件路径
     */
    @SuppressLint("NewApi")
    fun getPdfTempName(): String {
        // 生成临时解密文件名。
        val fileName = String.format(
            "临时解密%s.pdf",
            DateUtil2.getFormatStr(
                AppSimpleDateFormat.newSimpleDateFormat("yyyyMMddHHmmss"),
                PreferenceMgr.getInstance().getServerTimeStamp()
            )
        )

        // 获取app专属文件夹路径。
        val appDirService: AppDirService = AppDirMgr.getCurAppDirService()

        // 返回文件路径。
        return appDirService.appCacheDir + File.separator + fileName
    }

    /**
     * 获取临时Pdf文件路径
     *
     * @param origFile 原文件。
     * @return 临时Pdf文件路径
     */
    @SuppressLint("NewApi")
    fun getPdfTempNameForOfd(origFile: File): String {
        // 获取文件名（不包括后缀）
        val origFileNameWithoutSuffix = FileUtils.getFileNameWithoutSuffix(origFile.name)
        // 获取app专属文件夹路径。
        val appDirService: AppDirService = AppDirMgr.getCurAppDirService()


        // 返回文件路径，文件名附带原文件大小。
        return (appDirService.appCacheDir + File.separator + origFileNameWithoutSuffix + "_" + origFile.length() + ".pdf")
    }

    /**
     * 获取转PDF的文件路径。
     *
     * @return 转PDF的文件路径。
     */
    @SuppressLint("NewApi")
    fun getImage2PdfName(): String {
        // The stamp pattern uses dashes and an underscore, giving names like four-digit year,
        // month and day, then "_" and hour-minute-second. No tag is added, and outputs created
        // within the same second collide.
        val appNameStr = this.getAppNameStr()

        // 文件名。
        val fileName = String.format(
            "%s%s.pdf",
            DateUtil2.getFormatStr(
                AppSimpleDateFormat.newSimpleDateFormat("yyyy-MM-dd_HH-mm-ss"),
                PreferenceMgr.getInstance().getServerTimeStamp()
            ),
            appNameStr
        )

        // 获取app专属文件夹路径。
        val appDirService: AppDirService = AppDirMgr.getCurAppDirService()

        // 生成文件路径。
        return appDirService.other2PdfDir + File.separator + fileName
    }

    /**
     * 获取自动保存时生成的Pdf文件名。
     *
     * @param origFile 原Pdf文件。
     * @return 生成的文件名。
     */
    @SuppressLint("NewApi")
    fun getPdfAutoSaveName(origFile: File): String {
        // The output goes into documentDir, the same folder the copy helpers use. It is told apart
        // from a plain copy only by the auto_save_end tag, and saving the same source again reuses
        // the path.
        val appNameStr = this.getAppNameStr()

        // 获取Pdf自动保存后类别名字。
        val autoSaveSuffixName: String =
            "_" + BaseApp.context().applicationContext.getString(R.string.auto_save_end)
        // 获取文件名（不包括后缀）
        val origFileNameWithoutSuffix = FileUtils.getFileNameWithoutSuffix(origFile.name)
            .replace(appNameStr, "")

        // 获取app专属文件夹路径。
        val appDirService: AppDirService = AppDirMgr.getCurAppDirService()

        // 生成文件路径。
        return appDirService.documentDir + File.separator +
                origFileNameWithoutSuffix + autoSaveSuffixName + appNameStr + ".pdf"
    }

    /**
     * 获取复制到文档文件夹时生成的Pdf文件名。
     *
     * @param origFile 原Pdf文件。
     * @return 生成的文件名。
     */
    @SuppressLint("NewApi")
    fun getPdfCopyName(origFile: File): String {
        // 获取文件名（不包括后缀）
        val origFileNameWithoutSuffix = FileUtils.getFileNameWithoutSuffix(origFile.name)

        // 获取app专属文件夹路径。
        val appDirService: AppDirService = AppDirMgr.getCurAppDirService()

        // 生成文件路径。
        return appDirService.documentDir + File.separator +
                origFileNameWithoutSuffix + ".pdf"
    }

    /**
     * 获取复制到文档文件夹时生成的文件名。
     *
     * @param origFile 原文件。
     * @return 生成的文件名。
     */
    @SuppressLint("NewApi")
    fun getFileCopyName(origFile: File): String {
        // Unlike getPdfCopyName, which always ends in ".pdf", this keeps the source's own
        // extension. Neither copy helper adds a tag or touches the app-name value, so copying a
        // file whose name already exists in documentDir returns that existing path.
        val suffix = FileUtils.getFileSuffix(origFile.name)
        // 获取文件名（不包括后缀）
        val origFileNameWithoutSuffix = FileUtils.getFileNameWithoutSuffix(origFile.name)

        // 获取app专属文件夹路径。
        val appDirService: AppDirService = AppDirMgr.getCurAppDirService()

        // 生成文件路径。
        return appDirService.documentDir + File.separator +
                origFileNameWithoutSuffix + "." + suffix
    }
}
