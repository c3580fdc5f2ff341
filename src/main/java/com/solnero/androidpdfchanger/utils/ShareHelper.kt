package com.solnero.androidpdfchanger.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** Shares pictures with other apps through the system chooser (PNG copies in the cache, FileProvider URIs). */
object ShareHelper {
    private const val AUTHORITY = "com.solnero.androidpdfchanger.fileprovider"

    @JvmStatic
    fun quicklyShareImages(activity: Activity, bitmaps: List<Bitmap>) {
        if (bitmaps.isEmpty()) return
        val dir = File(activity.cacheDir, "share").apply { mkdirs() }
        val uris = ArrayList<Uri>()
        bitmaps.forEachIndexed { index, bitmap ->
            val file = File(dir, "share_${System.currentTimeMillis()}_$index.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            uris.add(FileProvider.getUriForFile(activity, AUTHORITY, file))
        }
        val intent = if (uris.size == 1) {
            Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        }
        intent.type = "image/png"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
