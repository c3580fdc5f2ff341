package com.obrodex.album.ui.data

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.obrodex.album.MediaOptions
import com.obrodex.album.bean.Album
import com.obrodex.album.bean.MediaItem

/** Loads the items of the chosen album (newest first) off the main thread and hands them to the screen. */
class MediaListModel {
    interface ImageCallback {
        fun showMediaList(mediaItemList: MutableList<MediaItem>?)
    }

    lateinit var context: Context
    lateinit var options: MediaOptions
    var owner: ImageCallback? = null

    fun setValue(album: Album) {
        val context = context
        val options = options
        AlbumsModel.executor.execute {
            val list = try { load(context, options, album) } catch (e: Exception) { null }
            AlbumsModel.main.post { owner?.showMediaList(list) }
        }
    }

    private fun load(context: Context, options: MediaOptions, album: Album): MutableList<MediaItem> {
        val type = MediaStore.Files.FileColumns.MEDIA_TYPE
        val where = StringBuilder(
            when (options.mediaType) {
                2 -> "$type=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"
                1 -> "$type=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
                else -> "($type=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} OR $type=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO})"
            }
        ).append(" AND ${MediaStore.MediaColumns.SIZE}>?")
        val args = arrayListOf(maxOf(0L, options.limit - 1).toString())
        val mimes = options.selectedMimeTypes.map { it.mimeTypeName }.distinct()
        if (mimes.isNotEmpty()) {
            where.append(" AND ${MediaStore.MediaColumns.MIME_TYPE} IN (${mimes.joinToString(",") { "?" }})")
            args.addAll(mimes)
        }
        val excluded = options.excludedMimeTypes.map { it.mimeTypeName }.distinct()
        if (excluded.isNotEmpty()) {
            where.append(" AND ${MediaStore.MediaColumns.MIME_TYPE} NOT IN (${excluded.joinToString(",") { "?" }})")
            args.addAll(excluded)
        }
        if (options.maxDuration > 0) {
            where.append(" AND ($type<>${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO} OR IFNULL(${MediaStore.MediaColumns.DURATION},0)<=?)")
            args.add(options.maxDuration.toString())
        }
        if (album.id != 0L) {
            where.append(" AND ${MediaStore.MediaColumns.BUCKET_ID}=?")
            args.add(album.id.toString())
        }
        val projection = arrayOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DISPLAY_NAME, type
        )
        val items = ArrayList<MediaItem>()
        context.contentResolver.query(
            MediaLoader.uri, projection, where.toString(), args.toTypedArray(),
            "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
        )?.use { c ->
            while (c.moveToNext()) {
                items.add(MediaItem().apply {
                    id = c.getLong(0)
                    uri = ContentUris.withAppendedId(MediaLoader.uri, id)
                    path = c.getString(1) ?: ""
                    size = c.getLong(2)
                    displayName = c.getString(3) ?: ""
                    mediaType = c.getInt(4)
                })
            }
        }
        return items
    }
}
