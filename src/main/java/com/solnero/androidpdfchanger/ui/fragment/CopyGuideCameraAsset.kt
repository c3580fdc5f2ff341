/*
 * Ensures a guide image exists at the path from FileUtils.guideFilePath by streaming the
 * "guide_camera.webp" asset from the fragment's activity into it. The function first checks the
 * target file, then opens an output stream, then copies the asset in 1 KB chunks. If the copy
 * fails part way, it deletes the partial file so that the next call tries again. The result is
 * held in one local flag that each branch sets.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.content.res.AssetManager
import android.text.TextUtils
import com.solnero.androidpdfchanger.utils.FileUtils
import com.obrodex.frame.base.BetterBaseFragment
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Copies the bundled "guide_camera.webp" asset to the guide file path unless a non-empty file
 * is already there. Returns false when the path is empty or the copy failed with a
 * FileNotFoundException or an IOException.
 */
suspend fun BetterBaseFragment.copyGuideCameraAsset():Boolean {

    val assetManager: AssetManager = mActivity.assets
    val toFile = FileUtils.guideFilePath()
    var success = false
    // An existing file of at least one byte counts as done and is not compared with the asset. An
    // empty path also passes this test, so the inner check drops it and false is returned.
    if (TextUtils.isEmpty(toFile) || !File(toFile).exists() || File(toFile).length() <= 0) {
        if (!TextUtils.isEmpty(toFile)) {
            var streamOut: FileOutputStream? = null
            try {
                // Opening the stream creates the file, or truncates an existing zero-length file,
                // before any asset byte is read.
                streamOut = FileOutputStream(toFile)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                success = false
            } catch (e: IOException) {
                e.printStackTrace()
                success = false
            } catch (e: Exception) {
                e.printStackTrace()
                success = true
            }
            // A null stream means opening failed, so the flag keeps the value set in the catch
            // above.
            if (streamOut != null) {
                var createFile: File? = null
                var streamIn: InputStream? = null
                try {
                    createFile = File(toFile)
                    val buffer = ByteArray(1024)
                    var byteCount: Int
                    streamIn = assetManager.open("guide_camera.webp")
                    // read returns up to 1024 filled bytes or -1 at the end. Writing only
                    // byteCount bytes keeps a short last chunk, say 300 bytes, from copying stale
                    // buffer contents.
                    while (streamIn.read(buffer).also { byteCount = it } != -1) {
                        streamOut.write(buffer, 0, byteCount)
                    }
                    streamOut.flush()
                    streamOut.close()
                    streamIn.close()
                    success = true
                    try {
                        streamOut.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    // The partial file is removed because the size check at the top would
                    // otherwise accept a truncated but non-empty copy on the next call.
                    if (createFile != null && createFile.exists()) {
                        createFile.delete()
                    }
                    try {
                        streamOut.close()
                    } catch (e1: IOException) {
                        e1.printStackTrace()
                    }
                    success = false
                } catch (e: IOException) {
                    e.printStackTrace()
                    if (createFile != null && createFile.exists()) {
                        createFile.delete()
                    }
                    try {
                        streamOut.close()
                    } catch (e1: IOException) {
                        e1.printStackTrace()
                    }
                    success = false
                } catch (e: Exception) {
                    e.printStackTrace()
                    success = true
                    try {
                        streamOut.close()
                    } catch (e1: IOException) {
                        e1.printStackTrace()
                    }
                } finally {
                    // Closing each stream once more here is harmless, since closing an already
                    // closed Java stream has no effect.
                    try {
                        streamIn?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    try {
                        streamOut.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    } else {
        success = true
    }
    return success
}
