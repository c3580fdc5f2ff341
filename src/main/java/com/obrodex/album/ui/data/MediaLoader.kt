package com.obrodex.album.ui.data

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.obrodex.album.bean.Album

/**
 * Reads the albums (media-store buckets) that [where] lets through: the first entry, named [allName], holds every
 * item; then one entry per bucket, newest first, each with its newest item as cover.
 */
class MediaLoader(
    private val context: Context,
    private val projection: Array<String>,
    private val where: String,
    private val allName: String
) {
    fun load(): List<Album> {
        val albums = LinkedHashMap<Long, Album>()
        val all = Album(0, allName)
        context.contentResolver.query(uri, projection, where, null, "${MediaStore.MediaColumns.DATE_MODIFIED} DESC")?.use { c ->
            val idCol = c.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val bucketCol = c.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)
            val nameCol = c.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
            val countCol = c.getColumnIndex(COUNT)
            while (c.moveToNext()) {
                val cover = ContentUris.withAppendedId(uri, c.getLong(idCol))
                val n = if (countCol >= 0) c.getInt(countCol) else 1
                val bucket = c.getLong(bucketCol)
                val album = albums.getOrPut(bucket) { Album(bucket, c.getString(nameCol) ?: "", cover, 0) }
                album.count += n
                if (all.cover == null) all.cover = cover
                all.count += n
            }
        }
        return listOf(all) + albums.values
    }

    companion object {
        private const val COUNT = "count"

        @JvmField
        val uri: Uri = MediaStore.Files.getContentUri("external")

        /** One row per item (grouped here). */
        @JvmField
        val uriAll = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
        )

        /** One row per bucket, counted by the provider (the selection closes with GROUP BY, see [check]). */
        @JvmField
        val uriAlbum = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            "count(*) AS $COUNT"
        )

        /** True where the provider still lets a selection end with GROUP BY (before Android 10). */
        @JvmStatic
        fun check(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
    }
}
