package com.obrodex.album.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * One picture of the album: its media-store [id] and [uri], file [path] (looked up from the uri
 * when empty), [size] in bytes, [displayName] and the media-store [mediaType]. [type] 1 marks the "take a photo" cell that opens the list.
 */
class MediaItem() : Parcelable {
    var id: Long = 0
    var uri: Uri? = null
    var path: String = ""
    var size: Long = 0
    var type: Int = 0
    var displayName: String = ""
    var mediaType: Int = 0

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        uri = parcel.readParcelable(Uri::class.java.classLoader)
        path = parcel.readString() ?: ""
        size = parcel.readLong()
        type = parcel.readInt()
        displayName = parcel.readString() ?: ""
        mediaType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(path)
        parcel.writeLong(size)
        parcel.writeInt(type)
        parcel.writeString(displayName)
        parcel.writeInt(mediaType)
    }

    override fun describeContents(): Int = 0

    /** Two items are the same picture when they name the same file (a copy from a Parcel too). */
    override fun equals(other: Any?): Boolean =
        other is MediaItem && other.path == path && other.type == type

    override fun hashCode(): Int = path.hashCode() * 31 + type

    companion object CREATOR : Parcelable.Creator<MediaItem> {
        override fun createFromParcel(parcel: Parcel): MediaItem = MediaItem(parcel)
        override fun newArray(size: Int): Array<MediaItem?> = arrayOfNulls(size)
    }
}
