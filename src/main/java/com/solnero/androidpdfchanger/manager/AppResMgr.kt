/*
 * Picks mipmap resources for the UI. There are two icon lookups, one keyed by an extension string
 * and one by a FileType value, and both fall back to ic_file_unkown. It also picks the feature
 * banner according to the stored authorization flag.
 */
package com.solnero.androidpdfchanger.manager

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.constant.Constant.FileType
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr

object AppResMgr {

    /**
     * 获取文件icon
     * @param isDir 是否是目录
     * @param fileType 文件类型
     * @return 对应的icon id
     */
    fun getFileIconResId(isDir: Boolean, fileType: String): Int {
        var iconId = R.mipmap.ic_file_unkown
        // The directory check comes first, so fileType is ignored for directories.
        if (isDir) { //目录
            iconId = R.mipmap.file_dir
        } else { //非目录
            // fileType is passed to containsType as given, not lowercased. The groups are tested
            // in this order and the first match wins, so the order matters only if two groups
            // accept the same extension.
            if (FileType.PDF.containsType(fileType)) {
                iconId = R.mipmap.ic_file_pdf
            } else if (FileType.WORD.containsType(fileType)) {
                iconId = R.mipmap.ic_file_doc
            } else if (FileType.EXCEL.containsType(fileType)) {
                iconId = R.mipmap.ic_file_excle
            } else if (FileType.PPT.containsType(fileType)) {
                iconId = R.mipmap.ic_file_ppt
            } else if (FileType.TXT.containsType(fileType)) {
                iconId = R.mipmap.ic_file_txt
            } else if (FileType.HTML.containsType(fileType)) {
                iconId = R.mipmap.ic_file_html
            } else if (FileType.ZIP.containsType(fileType)) {
                iconId = R.mipmap.ic_file_zip
            } else if (FileType.PICTURE.containsType(fileType)) {
                iconId = R.mipmap.ic_file_img
            } else if (FileType.OFD.containsType(fileType)) {
                iconId = R.mipmap.ic_file_ofd
            }
        }
        return iconId
    }

    fun getFileIconResId(fileType: FileType?): Int {
        var iconId = R.mipmap.ic_file_unkown
        // Null and any FileType without its own branch fall to else and keep the unknown icon.
        when (fileType) {
            FileType.PDF -> iconId = R.mipmap.ic_file_pdf
            FileType.WORD -> iconId = R.mipmap.ic_file_doc
            FileType.EXCEL -> iconId = R.mipmap.ic_file_excle
            FileType.PPT -> iconId = R.mipmap.ic_file_ppt
            FileType.TXT -> iconId = R.mipmap.ic_file_txt
            FileType.HTML -> iconId = R.mipmap.ic_file_html
            FileType.ZIP -> iconId = R.mipmap.ic_file_zip
            FileType.PICTURE -> iconId = R.mipmap.ic_file_img
            else -> {
            }
        }
        return iconId
    }

    fun getBannerResIdForFeature(): Int {
        // The flag is read from the PreferenceMgr singleton on every call. Authorized users get
        // the help banner and everyone else gets the feature banner.
        return if (PreferenceMgr.getInstance().isAuth) {
            R.mipmap.img_banner_help
        } else {
            R.mipmap.img_banner_feature
        }
    }
}
