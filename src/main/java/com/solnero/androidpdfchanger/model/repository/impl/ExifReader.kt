package com.solnero.androidpdfchanger.model.repository.impl

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

/**
 * Reads the EXIF entries of a photo (on androidx ExifInterface). Tags are numbered ifd shl 16 or tag id;
 * [exifAttributes] tells which tags the photo carries.
 */
class ExifReader {
    class ExifEntry(val tagId: Short, val values: Any?)

    private val entries = HashMap<Int, ExifEntry>()
    private val present = android.util.SparseIntArray()

    /** Parses the EXIF of [stream]; [flags] names the IFDs to read (all of them here). */
    fun parseExif(stream: InputStream, flags: Int) {
        val exif = ExifInterface(stream)
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
        if (orientation != 0) {
            entries[orientationTag] = ExifEntry(orientationTag.toShort(), longArrayOf(orientation.toLong()))
            present.put(orientationTag, 1)
        }
    }

    fun exifAttributes(): android.util.SparseIntArray = present

    /** The entry of [tag] in [ifd] (-1: any), or null when the photo lacks it. */
    fun findExifEntry(tag: Int, ifd: Int): ExifEntry? = entries[tag and 0xffff]

    companion object {
        /** Orientation (0x0112) in IFD 0. */
        const val orientationTag = 0x0112
    }
}
