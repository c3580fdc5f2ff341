/*
 * Receives a document that another app shares or opens with this activity, checks its name and
 * extension, copies its bytes into a local import folder, and passes the copy's path to subclasses
 * through openFile. onCreate registers the result launcher and closes the activity when the intent
 * carries no Uri. onResume asks for storage permission and, once it is granted, looks up the name
 * and copies the file inside lifecycleScope, with the copy itself on the IO dispatcher.
 * mHasRequestedPermission is shared by onResume and both permission callbacks so that requests do
 * not overlap.
 */
package com.solnero.androidpdfchanger.ui.activity.receive

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.solnero.androidpdfchanger.R
import com.solnero.filemanager.util.FilePathUtil
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.PermissionHelper
import com.solnero.androidpdfchanger.utils.QuickToast
import com.obrodex.frame.base.ActivityResultLauncher
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseReceiveActivity : Hilt_BaseReceiveActivity(){
    val resultLauncher: ActivityResultLauncher = ActivityResultLauncher()
    @Inject
    lateinit var quickToast: QuickToast
    /**
     * The lookup tries EXTRA_STREAM first, then the intent data, then the first clip data item,
     * and runs only once because it is lazy.
     */
    val receiverUri: Uri? by lazy {
        intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM) ?: intent.data ?: intent.clipData?.getItemAt(0)?.uri
    }

    /**
     * Set before the request and cleared in either callback, so a resume while a request is
     * pending does not start a second one.
     */
    private var mHasRequestedPermission = false
    /**
     * contains makes an exact string match against FileUtils.getExtension, so whether an
     * upper-case extension passes depends on what that method returns.
     */
    private val mSupportedExtensions = arrayOf(
        "txt",
        "pdf",
        "doc",
        "docx",
        "xls",
        "xlsx",
        "ppt",
        "pptx",
        "mp3",
        "wav",
        "m4a",
        "amr",
        "wma",
        "ogg",
        "aac",
        "flac",
        "dwg",
        "dxf",
        "dwt",
        "ofd",
        "caj",
        "wps",
        "et",
    )

    /**
     * Called only after isReadableFile accepts the copied file, with the copy's absolute path. The
     * default does nothing, so subclasses override it to act on the file.
     */
    open fun openFile(path: String) {
        // do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resultLauncher.register(this)
        // Calling finish inside onCreate means onResume is never reached, and the later
        // receiverUri!! relies on that.
        receiverUri ?: let {
            quickToast.showText(getString(R.string.open_failed))
            finish()
            return
        }

    }

    override fun onResume() {
        super.onResume()
        if (mHasRequestedPermission.not()) {
            mHasRequestedPermission = true
            PermissionHelper.requestPermission(this, { // 获取到读写权限
                lifecycleScope.launch {
                    mHasRequestedPermission = false
                    val uri = receiverUri!!
                    var fileName: String = ""
                    var cursor: Cursor? = null
                    try {
                        cursor = contentResolver.query(
                            uri,
                            arrayOf(OpenableColumns.DISPLAY_NAME),
                            null,
                            null,
                            null
                        )
                        // If query returns null, cursor!! throws inside the try block. The catch
                        // logs it, fileName stays empty, and the path fallback below is tried.
                        if (cursor!!.moveToFirst() && !cursor.isNull(0)) {
                            fileName = cursor.getString(0)
                        }

                    } catch (e: Exception) {
                        Log.w("DocumentFile", "Failed query: $e");
                    } finally {
                        cursor?.close()
                    }

                    // As a fallback, a file path is resolved from the Uri and the name is taken
                    // from that path.
                    if (TextUtils.isEmpty(fileName)) {
                        val resolvedPath =
                            (FilePathUtil.getPathFromUri(this@BaseReceiveActivity, receiverUri)
                                ?: "")
                        if (!TextUtils.isEmpty(resolvedPath)) fileName = FileUtils.getFileName(resolvedPath)
                    }

                    if (TextUtils.isEmpty(fileName)) {
                        quickToast.showText(getString(R.string.open_failed))
                        finish()
                        return@launch
                    }   // 不支持的格式
                    // For example, "report.docx" gives "docx" and is accepted, while "photo.png"
                    // is rejected.
                    if (!mSupportedExtensions.contains(FileUtils.getExtension(fileName))) {
                        quickToast.showText(getString(R.string.not_support_import_type))
                        finish()
                        return@launch
                    }

                    // 生成导入文件
                    val importPathFile = File(FileUtils.getImportDir(), "//HDOCRFiles/imports")
                    if (!importPathFile.exists()) {
                        importPathFile.mkdirs()
                    }
                    // only the last path segment, so a supplied name cannot leave the import folder
                    val newPath = importPathFile.absolutePath + File.separator + File(fileName).name
                    // copy

                    // 将文件拷贝导入目录
                    withContext(Dispatchers.IO) {
                        try {
                            // If openFileDescriptor returns null, the copy is skipped without an
                            // error. No file is written, so the readability check below fails.
                            val pfd = contentResolver.openFileDescriptor(receiverUri!!, "r");
                            pfd?.use {
                                val fd = pfd.fileDescriptor
                                FileInputStream(fd).use { fis ->
                                FileOutputStream(File(newPath), false).use { fos ->
                                val buffer = ByteArray(1024)
                                var bytesRead: Int
                                // Copies in 1 KB chunks until read returns -1. The stream is
                                // opened with append false, so an earlier import with the same
                                // name is overwritten.
                                while ((fis.read(buffer).also { bytesRead = it }) > 0) {
                                    fos.write(buffer, 0, bytesRead)
                                }
                                fos.flush()
                                }
                                }
                            }

                        } catch (ex: IOException) {
                            Log.w("BaseReceiveActivity", "Failed copy: $ex")
                            // A partial copy is deleted so the check below fails instead of
                            // opening a truncated file.
                            File(newPath).delete()
                        }
                    }

                    // 处理文件
                    if (FileUtils.isReadableFile(File(newPath))) {
                        openFile(newPath)
                    } else {
                        quickToast.showText(getString(R.string.open_failed))
                        finish()
                    }
                }
            }, {
                // On denial the flag is cleared, so a later resume can ask again, although finish
                // normally ends the activity first.
                mHasRequestedPermission = false
                quickToast.showText(getString(R.string.no_read_and_write_permission))
                finish()
            })
        }
    }
}
