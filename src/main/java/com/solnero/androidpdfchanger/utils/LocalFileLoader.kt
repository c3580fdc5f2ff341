package com.solnero.androidpdfchanger.utils

import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * Finds document files of one kind ([CategoryFormat]) in folders: the app's outputs, the device
 * storage and the download folders of WeChat, QQ and DingTalk.
 */
object LocalFileLoader {

    /** The media store's table of all files. */
    val filesUri: Uri = MediaStore.Files.getContentUri("external")

    /** The columns read from [filesUri]. */
    val projection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.TITLE,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.DATE_MODIFIED,
        MediaStore.Files.FileColumns.MIME_TYPE
    )

    /** A kind of file; [format] holds its suffixes, separated by '|'. */
    enum class CategoryFormat(val format: String) {
        PDF("pdf"),
        WORD("doc|docx"),
        PPT("ppt|pptx"),
        EXCEL("xls|xlsx"),
        DOCUMENT_TRANSLATE("pdf|doc|docx|ppt|pptx|xls|xlsx"),
        AUDIO("mp3|wav|m4a|aac|amr|flac|ogg"),
        PAPERCHECK("doc|docx|pdf|txt"),
        CAD("dwg|dxf"),
        OFD("ofd"),
        CAJ("caj"),
        WPS("wps|et|dps"),
        OLDAPPFILE("pdf|doc|docx|ppt|pptx|xls|xlsx|txt|jpg|jpeg|png|zip")
    }

    /** A file found on the device. */
    open class LocalFileItem(
        var path: String = "",
        var title: String = "",
        var size: Long = 0,
        var modifiedTime: Long = 0
    ) {
        var uri: Uri? = null
        var modifiedText: String = ""
        var sizeText: String = ""
        var modifiedYmd: String = ""
        var fileTypeName: String = ""
        var mimeType: String? = null
        var isValid: Boolean = true

        /** Where it was found (an app's folder or the device). */
        var source: String = ""

        /** Chosen in a file list. */
        var isSelected: Boolean = false

        /** The password it opens with ("" when none). */
        var password: String = ""

        val name: String
            get() = title

        val lastModified: Long
            get() = modifiedTime

        /** Newer files sort higher. */
        val sortKey: Long
            get() = modifiedTime

        /** The same file, whichever list found it. */
        override fun equals(other: Any?): Boolean = other is LocalFileItem && other.path == path

        override fun hashCode(): Int = path.hashCode()
    }

    class LocalFileInfo(path: String, name: String, size: Long, lastModified: Long) :
        LocalFileItem(path, name, size, lastModified)

    /**
     * The non-empty files of the given suffixes under [dir] and its subfolders. A [dir] that does
     * not exist is looked up under the storage root ("/DingTalk").
     */
    @JvmStatic
    fun loadFiles(dir: String, formats: List<String>): List<LocalFileInfo> {
        var root = File(dir)
        if (!root.exists()) root = File(Environment.getExternalStorageDirectory(), dir)
        val suffixes = formats.flatMap { it.split('|') }.map { it.trim().trimStart('.').lowercase() }
            .filter { it.isNotEmpty() }
        val found = ArrayList<LocalFileInfo>()
        root.walkTopDown().onEnter { !it.name.startsWith(".") }.forEach { f ->
            if (f.isFile && f.length() > 0 && f.extension.lowercase() in suffixes) {
                found.add(LocalFileInfo(f.absolutePath, f.name, f.length(), f.lastModified()))
            }
        }
        return found
    }

    @JvmStatic
    fun loadFilesFrom(dir: String, formats: List<String>): List<LocalFileInfo> = loadFiles(dir, formats)

    @JvmStatic
    fun scanDirectory(dir: String, formats: List<String>): List<LocalFileInfo> = loadFiles(dir, formats)

    @JvmStatic
    fun loadStorageFiles(dir: String, formats: List<String>): List<LocalFileInfo> = loadFiles(dir, formats)

    fun loadSdCardFiles(category: CategoryFormat) = getSDCardFiles(category)

    fun loadAppOutputFiles(category: CategoryFormat) = getAppOutputFiles(category)

    fun loadAppOutputs(category: CategoryFormat) = getAppOutputFiles(category)

    suspend fun getOLdAppOutputFiles(category: CategoryFormat) = com.solnero.androidpdfchanger.utils.getOLdAppOutputFiles(category)

    fun loadWeChatFiles(category: CategoryFormat) = getWeChatFiles(category)

    fun loadWxFiles(category: CategoryFormat) = getWeChatFiles(category)

    suspend fun loadQqFiles(category: CategoryFormat) = getQQFiles(category)

    suspend fun loadDingTalkFiles(category: CategoryFormat) = getDingTalkFiles(category)

    suspend fun loadImportFiles(category: CategoryFormat) = getImportFiles(category)
}
