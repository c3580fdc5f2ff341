/*
 * Queries the MediaStore files table for one category and turns each cursor row into a
 * LocalFileItem. A SQL selection string is built first, then run through the ContentResolver
 * sorted newest first. Each row is then mapped, reading the file system when the stored path is
 * empty or the size is zero. Rows whose path QueryHelper reports as hidden are dropped.
 */
package com.solnero.androidpdfchanger.utils

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import com.solnero.androidpdfchanger.utils.ContextProvider
import com.solnero.filemanager.util.FilePathUtil
import java.io.File

/**
 * 获取sd卡文件
 */
fun LocalFileLoader.getSDCardFiles(c: LocalFileLoader.CategoryFormat): List<LocalFileLoader.LocalFileItem> {
    val extensions = listOf(c.format)
    // Zero means no media-type filter; only the AUDIO category switches to filtering by the
    // MediaStore audio type.
    var mediaType = 0
    if (c === LocalFileLoader.CategoryFormat.AUDIO) {
        mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO
    }

    val sb = StringBuilder()
    // Non-audio categories keep only rows with a positive size, for example "size > 0 AND (...)".
    // Audio uses the media_type equality instead, so zero-size audio rows can still come back.
    if (mediaType == 0) {
        sb.append(MediaStore.Files.FileColumns.SIZE)
        sb.append(" > ")
        sb.append(0)
    } else {
        sb.append(MediaStore.Files.FileColumns.MEDIA_TYPE)
        sb.append("=").append(mediaType)
    }
    // The list always holds just the category format, so the loop runs once and no OR is written;
    // the LIKE clause matches paths ending in that format.
    if (!extensions.isEmpty()) {
        sb.append(" AND (")
        for (i in extensions.indices) {
            QueryHelper.appendLike(
                sb,
                MediaStore.Files.FileColumns.DATA,
                " LIKE '%",
                extensions.get(i),
                "'"
            )
            if (i < extensions.size - 1) {
                sb.append(" OR ")
            }
        }
        sb.append(")")
    }
    // A null cursor from the resolver yields an empty list.
    val cursor = ContextProvider.getContext().getContentResolver()
        .query(
            filesUri,
            projection,
            sb.toString(),
            null,
            "date_modified DESC",
            null
        ) ?: return emptyList()
    val itemList: MutableList<LocalFileLoader.LocalFileItem> =
        ArrayList<LocalFileLoader.LocalFileItem>()

    // Item URIs are built from the external volume's files URI plus the row _ID.
    val contentUri: Uri = MediaStore.Files.getContentUri("external")
    while (cursor.moveToNext()) {
        val item = LocalFileLoader.LocalFileItem()
        item.title =
            cursor.getString(
                cursor.getColumnIndex(
                    MediaStore.Files.FileColumns.TITLE
                )
            )
        item.uri =
            ContentUris.withAppendedId(
                contentUri,
                cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))
            )

        var path =
            cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
        // An empty DATA column falls back to resolving a path from the item URI.
        if (TextUtils.isEmpty(path)) {
            path = FilePathUtil.getPathFromUri(ContextProvider.getContext(), item.uri)
        }
        item.path = path
        item.size = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE))
        val lastModified: Long
        // A stored size of zero takes size and time from the file itself. Otherwise DATE_MODIFIED
        // is in seconds, so 60 becomes 60000 ms.
        if (item.size == 0L) {
            val file = File(path)
            lastModified = file.lastModified()
            item.size = file.length()
        } else {
            lastModified =
                cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)) * 1000L
        }
        item.modifiedText = DateUtils.formatYmdhmByMillis(lastModified)
        item.sizeText = FileUtils.formatFileSize(item.size)
        item.modifiedYmd = DateUtils.formatYmdByMillis(lastModified)
        item.modifiedTime = lastModified
        item.fileTypeName = FileUtils.getFileType(item.path)
        val fileName = File(path).getName()
        item.title = fileName
        item.isValid = File(path).isFile() || !QueryHelper.isHiddenPath(path)
        item.mimeType =
            cursor.getString(
                cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
            )
        // The kept items stay in the query's date_modified DESC order.
        if (!QueryHelper.isHiddenPath(item.path)) {
            itemList.add(item)
        }
    }
    cursor.close()

    return itemList
}
