package com.solnero.androidpdfchanger.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.webkit.MimeTypeMap
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.pdfConverter.filemanager.FileProviderUtil
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * File names, kinds, sizes and the app's working folders (under the app's external files folder,
 * from the context that AppDirMgr.init received).
 */
object FileUtils {
    /** The file the user opened last (crop screens compare their single page with it). */
    var currentFilePath: String? = null


    /** Time stamps in file names, e.g. 20261217_073000. */
    @JvmField
    val DATE_FORMAT = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)

    private val context: Context
        get() = AppDirMgr.context

    // ---- folders

    /** The app's root folder for its own files. */
    @JvmStatic
    fun getAppRootDir(): File = mk(context.getExternalFilesDir(null) ?: context.filesDir)

    /** The folder the program's own outputs (page images, made files) go to. */
    @JvmStatic
    fun outputDir(): File = getDir("output")

    /** The same root folder, as the callers that build paths under it name it. */
    @JvmStatic
    val baseDir: File
        get() = getAppRootDir()

    @JvmStatic
    fun getRootDir(): File = getAppRootDir()

    @JvmStatic
    fun getExternalDir(): File = getAppRootDir()

    @JvmStatic
    fun getAppOutputRoot(): File = getDir("output")

    /** A named folder under the app's root, created when missing. */
    @JvmStatic
    fun getDir(name: String): File = mk(File(getAppRootDir(), name))

    @JvmStatic
    fun getCacheDir(name: String): File = mk(File(context.externalCacheDir ?: context.cacheDir, name))

    @JvmStatic
    fun getTempDir(): File = getCacheDir("temp")

    /** The cache folder [name] (the merge screen's page images). */
    @JvmStatic
    fun getTempDir(name: String): File = getCacheDir(name)

    /** This object, for callers that go through a helper instance. */
    val fileHelper: FileUtils get() = this

    @JvmStatic
    fun getTempOut(): File = getCacheDir("temp_out")

    @JvmStatic
    fun getPdfOutput(): File = getDir("output/pdf")

    @JvmStatic
    fun getMediaOutput(): File = getDir("output/media")

    /** Where the camera page's guide picture is copied from the assets. */
    @JvmStatic
    fun guideFilePath(): String = File(getDir("guide"), "guide_camera.webp").path

    @JvmStatic
    fun getMediaCompressOutPut(): File = getDir("output/media_compress")

    @JvmStatic
    fun getDownloadOutPut(): File = getDir("output/download")

    @JvmStatic
    fun getDownloadDir(): File = getDownloadOutPut()

    @JvmStatic
    fun getImportDir(): File = newImportPath()

    @JvmStatic
    fun newImportPath(): File = getAppRootDir()

    @JvmStatic
    fun createDirIfNotExists(path: String): Boolean = File(path).let { it.exists() || it.mkdirs() }

    // ---- new files

    /** A new unique path in the temp folder with [suffix] (".jpg"); with [name], that name is used. */
    @JvmStatic
    @JvmOverloads
    fun createFilePath(suffix: String, name: String? = null): String {
        val base = if (name.isNullOrEmpty()) UUID.randomUUID().toString() else name
        return checkOutFilePath(File(getTempDir(), base + suffix).absolutePath)
    }

    @JvmStatic
    fun createTempPath(suffix: String): String = File(getTempDir(), UUID.randomUUID().toString() + suffix).absolutePath

    @JvmStatic
    fun createTempFile(suffix: String): File = File(createTempPath(suffix))

    @JvmStatic
    fun createImageFile(): File =
        File(getDir("camera"), DATE_FORMAT.format(Date()) + ".jpg")

    /** [path] itself when free, else "name(n).ext" with the smallest free n. */
    @JvmStatic
    fun checkOutFilePath(path: String): String {
        var file = File(path)
        if (!file.exists()) return path
        val dir = file.parentFile
        val base = getFileNameWithoutSuffix(file.name)
        val ext = getFileSuffix(file.name)
        var n = 1
        while (file.exists()) {
            file = File(dir, "$base($n)$ext")
            n++
        }
        return file.absolutePath
    }

    @JvmStatic
    fun buildOutputPath(dir: String, name: String): String = checkOutFilePath(File(dir, name).absolutePath)

    /** A free path for a file named [name] in the output folder. */
    @JvmStatic
    fun getPath(name: String): String = buildOutputPath(outputDir().absolutePath, name)

    // ---- names

    @JvmStatic
    fun getFileName(path: String): String = File(path).name

    /** The name of the file at [path] (the pictures saved to the gallery keep it). */
    fun fileNameOf(path: String): String = getFileName(path)

    /** The folder pictures are saved to for the gallery. */
    fun getSaveDir(): String = getDir("pictures").absolutePath

    @JvmStatic
    fun getDisplayName(path: String): String = File(path).name

    /** "a.pdf" → "a". */
    @JvmStatic
    fun getFileNameWithoutSuffix(name: String): String {
        val n = File(name).name
        val dot = n.lastIndexOf('.')
        return if (dot > 0) n.substring(0, dot) else n
    }

    @JvmStatic
    fun getNameWithoutExtension(name: String): String = getFileNameWithoutSuffix(name)

    @JvmStatic
    fun getFileNameWithoutExtension(name: String): String = getFileNameWithoutSuffix(name)

    /** "a.pdf" → ".pdf"; "" without a suffix. */
    @JvmStatic
    fun getFileSuffix(name: String): String {
        val n = File(name).name
        val dot = n.lastIndexOf('.')
        return if (dot > 0) n.substring(dot) else ""
    }

    /** "a.pdf" → "pdf" (lower case). */
    @JvmStatic
    fun getFileExtension(name: String): String = getFileSuffix(name).trimStart('.').lowercase(Locale.ROOT)

    @JvmStatic
    fun getExtension(name: String): String = getFileExtension(name)

    @JvmStatic
    fun getFileMimeType(file: File): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(file.name)) ?: "*/*"

    // ---- kinds

    private fun ext(path: String) = getFileExtension(path)

    @JvmStatic fun isPdf(path: String) = ext(path) == "pdf"
    @JvmStatic fun isPdfFile(path: String) = isPdf(path)
    @JvmStatic fun isWord(path: String) = ext(path) in setOf("doc", "docx")
    @JvmStatic fun isWordFile(path: String) = isWord(path)
    @JvmStatic fun isDoc(path: String) = isWord(path)
    @JvmStatic fun isExcel(path: String) = ext(path) in setOf("xls", "xlsx")
    @JvmStatic fun isExcelFile(path: String) = isExcel(path)
    @JvmStatic fun isPpt(path: String) = ext(path) in setOf("ppt", "pptx")
    @JvmStatic fun isPptFile(path: String) = isPpt(path)
    @JvmStatic fun isTxtFile(path: String) = ext(path) == "txt"
    @JvmStatic fun isHtml(path: String) = ext(path) in setOf("htm", "html")
    @JvmStatic fun isImage(path: String) = ext(path) in setOf("jpg", "jpeg", "png", "bmp", "webp", "gif", "heic")
    @JvmStatic fun isAudioFile(path: String) = ext(path) in setOf("mp3", "wav", "m4a", "aac", "amr", "flac", "ogg")
    @JvmStatic fun isOfdFile(path: String) = ext(path) == "ofd"
    @JvmStatic fun isCadFile(path: String) = ext(path) in setOf("dwg", "dxf")
    @JvmStatic fun isCad(path: String) = isCadFile(path)
    @JvmStatic fun isOfd(path: String) = isOfdFile(path)
    @JvmStatic fun isJpg(path: String) = ext(path) in setOf("jpg", "jpeg")
    @JvmStatic fun isTif(path: String) = ext(path) in setOf("tif", "tiff")
    @JvmStatic fun isRar(path: String) = ext(path) in setOf("rar", "zip", "7z")
    @JvmStatic fun isCajFile(path: String) = ext(path) == "caj"
    @JvmStatic fun isWpsFile(path: String) = ext(path) in setOf("wps", "et", "dps")

    // ---- existence, size

    @JvmStatic fun isFileExist(path: String?): Boolean = !path.isNullOrEmpty() && File(path).isFile
    @JvmStatic fun isFileExist(file: File?): Boolean = file != null && file.isFile
    @JvmStatic fun isFileExist2(path: String?): Boolean = isFileExist(path)
    @JvmStatic fun isFileExists(file: File?): Boolean = isFileExist(file)
    @JvmStatic fun isFileExists(path: String?): Boolean = isFileExist(path)
    @JvmStatic fun exists(path: String?): Boolean = isFileExist(path)
    @JvmStatic fun isExist(file: File?): Boolean = isFileExist(file)

    /** An existing, non-empty file. */
    @JvmStatic fun isValid(file: File?): Boolean = file != null && file.isFile && file.length() > 0
    @JvmStatic fun isReadableFile(file: File?): Boolean = isValid(file) && file!!.canRead()

    /** [size] bytes as text: "12B", "3.4KB", "1.2MB", "1.01GB". */
    @JvmStatic
    fun getFileSize(size: Long): String {
        val f = DecimalFormat("#.##")
        return when {
            size < 1024 -> "${size}B"
            size < 1024 * 1024 -> f.format(size / 1024.0) + "KB"
            size < 1024L * 1024 * 1024 -> f.format(size / 1024.0 / 1024.0) + "MB"
            else -> f.format(size / 1024.0 / 1024.0 / 1024.0) + "GB"
        }
    }

    /** The size of the file at [path] as text. */
    @JvmStatic
    fun getFileSize(path: String): String = getFileSize(File(path).length())

    // ---- changes

    @JvmStatic
    fun delete(path: String?): Boolean = !path.isNullOrEmpty() && File(path).let { !it.exists() || it.deleteRecursively() }

    @JvmStatic
    fun deleteFile(path: String?): Boolean = delete(path)

    @JvmStatic
    fun deleteFile(file: File?): Boolean = deleteFile2(file)

    @JvmStatic
    fun deleteFile2(file: File?): Boolean = file != null && (!file.exists() || file.deleteRecursively())

    /** Empties [dir] and removes it. */
    @JvmStatic
    fun deleteFilesByDirectory(dir: File) {
        dir.deleteRecursively()
    }

    @JvmStatic
    fun renameFile(from: String, to: String): Boolean = File(from).renameTo(File(to))

    /** Moves [from] to [to], replacing it; copies when a rename is not possible. */
    @JvmStatic
    fun moveFile(from: String, to: String): Boolean {
        val src = File(from)
        val dst = File(to)
        if (dst.exists()) dst.delete()
        if (src.renameTo(dst)) return true
        return runCatching { src.copyTo(dst, true); src.delete() }.isSuccess
    }

    @JvmStatic
    fun copyFile(from: String, to: String): Boolean =
        runCatching { File(from).copyTo(File(to), true) }.isSuccess

    @JvmStatic
    fun copyAssetToFile(context: Context, asset: String, to: File): Boolean = runCatching {
        to.parentFile?.mkdirs()
        context.assets.open(asset).use { input -> FileOutputStream(to).use { input.copyTo(it) } }
    }.isSuccess

    fun copyAssetToFile(context: Context, asset: String, to: String): Boolean = copyAssetToFile(context, asset, File(to))

    /** Writes [content] to the file at [path]. */
    @JvmStatic
    fun saveFile(content: String, path: String): Boolean = saveText(File(path), content, false)

    @JvmStatic
    fun writeStringToFile(content: String, path: String): Boolean = saveFile(content, path)

    @JvmStatic
    fun saveText(file: File, content: String, append: Boolean): Boolean = runCatching {
        file.parentFile?.mkdirs()
        if (append) file.appendText(content) else file.writeText(content)
    }.isSuccess

    /**
     * Writes [bitmap] to a new file in the temp folder (or [name] there) and returns its path;
     * null when writing fails. With [recycle] the bitmap is recycled afterwards.
     */
    @JvmStatic
    @JvmOverloads
    fun saveBitmap(
        bitmap: Bitmap,
        recycle: Boolean = false,
        name: String? = null,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ): String? {
        val suffix = if (format == Bitmap.CompressFormat.PNG) ".png" else ".jpg"
        val file = File(getTempDir(), (name?.let { getFileNameWithoutSuffix(it) } ?: UUID.randomUUID().toString()) + suffix)
        val ok = runCatching { FileOutputStream(file).use { bitmap.compress(format, 100, it) } }.getOrDefault(false)
        if (recycle) bitmap.recycle()
        return if (ok) file.absolutePath else null
    }

    /** Downloads [url] into [savePath]. */
    @JvmStatic
    fun downloadFile(url: String, savePath: String): Boolean = runCatching {
        File(savePath).parentFile?.mkdirs()
        URL(url).openStream().use { input -> FileOutputStream(savePath).use { input.copyTo(it) } }
    }.isSuccess

    /** Tells the media store about [path]. */
    @JvmStatic
    fun scan(path: String) {
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }

    /** Tells the media store about [path] after its record was saved. */
    @JvmStatic
    fun updateFileFromDatabase(context: Context, path: String) {
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }

    /** Opens [file] with another app through the app's FileProvider. */
    @JvmStatic
    fun openFileByOther(context: Context, file: File): Boolean {
        val uri = FileProviderUtil.createFileUri(context, file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, getFileMimeType(file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun openFile(context: Context, file: File): Boolean = openFileByOther(context, file)

    /** [size] bytes as "12.3KB", "4.5MB" ... */
    @JvmStatic
    fun formatFileSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return DecimalFormat("0.#").format(value) + units[unit]
    }

    /** The kind of the file at [path]: its extension in upper case ("PDF", "DOCX"). */
    @JvmStatic
    fun getFileType(path: String?): String = File(path ?: "").extension.uppercase(Locale.US)

    /** The file's bytes in pieces of [chunkSize] for a chunked upload, in order. */
    @JvmStatic
    @JvmOverloads
    fun splitFile(path: String, chunkSize: Int = 1024 * 1024): List<ByteArray> {
        val bytes = File(path).readBytes()
        return (bytes.indices step chunkSize).map { bytes.copyOfRange(it, minOf(it + chunkSize, bytes.size)) }
    }

    private fun mk(dir: File): File {
        if (!dir.exists()) dir.mkdirs()
        return dir
    }
}
