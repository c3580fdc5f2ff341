package com.obrodex.album.ui

import android.content.Context
import android.content.SharedPreferences
import android.provider.MediaStore
import com.solnero.androidpdfchanger.AppHelper

/** The album's helpers: conditions of its media-store selection, its toast and its stored flags. */
object AlbumUiHelper {
    /** Limits the selection to one bucket; 0 is every bucket. The id is a number, so it goes in as one. */
    @JvmStatic
    fun appendBucket(sb: StringBuilder, bucket: Long) {
        if (bucket != 0L) sb.append(" AND ").append(MediaStore.MediaColumns.BUCKET_ID).append("=").append(bucket)
    }

    /** Leaves out files smaller than [limit] bytes; 0 keeps every size. A number, so it goes in as one. */
    @JvmStatic
    fun appendLimit(sb: StringBuilder, limit: Long) {
        if (limit > 0L) sb.append(" AND ").append(MediaStore.MediaColumns.SIZE).append(">=").append(limit)
    }

    @JvmStatic
    fun showToast(message: CharSequence?) = AppHelper.showToast(message)

    val preferences: SharedPreferences
        get() = AppHelper.context.getSharedPreferences("album", Context.MODE_PRIVATE)

    val editor: SharedPreferences.Editor by lazy { preferences.edit() }
}
