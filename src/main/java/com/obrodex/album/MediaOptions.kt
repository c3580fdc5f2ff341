package com.obrodex.album

import android.os.Parcel
import android.os.Parcelable

/**
 * What the album lists and how many may be picked: [mediaType] 2 images, 1 videos, else both; [selectionMax] /
 * [selectionMin] the selection bounds; [selectedMimeTypes] the only types listed (empty: any) and
 * [excludedMimeTypes] those left out; [maxDuration] the longest video listed (ms, 0: any); [maxSize] the largest
 * video that may be picked (bytes); [quality] of the pictures handed on. [bucket] (one album, 0: all) and [limit]
 * (smallest file listed, bytes, 0: any) narrow the album query.
 */
class MediaOptions() : Parcelable {
    var quality: Int = 100
    var selectionMax: Int = 1
    var selectionMin: Int = 1
    var mediaType: Int = 2
    var selectedMimeTypes: ArrayList<MimeType> = ArrayList()
    var excludedMimeTypes: ArrayList<MimeType> = ArrayList()
    var maxDuration: Long = 0
    var maxSize: Long = Long.MAX_VALUE
    var bucket: Long = 0
    var limit: Long = 0

    constructor(parcel: Parcel) : this() {
        quality = parcel.readInt()
        selectionMax = parcel.readInt()
        selectionMin = parcel.readInt()
        mediaType = parcel.readInt()
        parcel.createStringArrayList()?.mapTo(selectedMimeTypes) { MimeType.valueOf(it) }
        parcel.createStringArrayList()?.mapTo(excludedMimeTypes) { MimeType.valueOf(it) }
        maxDuration = parcel.readLong()
        maxSize = parcel.readLong()
        bucket = parcel.readLong()
        limit = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(quality)
        parcel.writeInt(selectionMax)
        parcel.writeInt(selectionMin)
        parcel.writeInt(mediaType)
        parcel.writeStringList(selectedMimeTypes.map { it.name })
        parcel.writeStringList(excludedMimeTypes.map { it.name })
        parcel.writeLong(maxDuration)
        parcel.writeLong(maxSize)
        parcel.writeLong(bucket)
        parcel.writeLong(limit)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaOptions> {
        override fun createFromParcel(parcel: Parcel): MediaOptions = MediaOptions(parcel)
        override fun newArray(size: Int): Array<MediaOptions?> = arrayOfNulls(size)
    }
}
