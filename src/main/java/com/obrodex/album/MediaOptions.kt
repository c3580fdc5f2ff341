package com.obrodex.album

import android.os.Parcel
import android.os.Parcelable

/**
 * What the album lists and how many may be picked: [type] 2 images, 1 videos, else both; [bucket] one album
 * (0 = all); [limit] the smallest file size listed in bytes (0 = any); [maxNum]/[minNum] the selection bounds;
 * [loading] 1 when the first picked file is checked against [currentJob], the largest size allowed in bytes;
 * [mimeTypes] the only MIME types listed (empty: any), [excludeMimeTypes] those left out.
 */
class MediaOptions() : Parcelable {
    var type: Int = 2
    var bucket: Long = 0
    var limit: Long = 0
    var maxNum: Int = 1
    var minNum: Int = 1
    var loading: Int = 0
    var currentJob: Long = Long.MAX_VALUE
    var mimeTypes: ArrayList<String> = ArrayList()
    var excludeMimeTypes: ArrayList<String> = ArrayList()

    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        bucket = parcel.readLong()
        limit = parcel.readLong()
        maxNum = parcel.readInt()
        minNum = parcel.readInt()
        loading = parcel.readInt()
        currentJob = parcel.readLong()
        parcel.readStringList(mimeTypes)
        parcel.readStringList(excludeMimeTypes)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeLong(bucket)
        parcel.writeLong(limit)
        parcel.writeInt(maxNum)
        parcel.writeInt(minNum)
        parcel.writeInt(loading)
        parcel.writeLong(currentJob)
        parcel.writeStringList(mimeTypes)
        parcel.writeStringList(excludeMimeTypes)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaOptions> {
        override fun createFromParcel(parcel: Parcel): MediaOptions = MediaOptions(parcel)
        override fun newArray(size: Int): Array<MediaOptions?> = arrayOfNulls(size)
    }
}
