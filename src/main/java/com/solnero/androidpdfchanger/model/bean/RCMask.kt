package com.solnero.androidpdfchanger.model.bean

import android.os.Parcel
import android.os.Parcelable

/** Text watermark of a PDF: its text, size, colour, opacity and scale. */
data class RCMask(
    var text: String = "",
    var textSize: Float = 14f,
    var textColor: RCWaterMarkColor = RCWaterMarkColor.BLACK,
    var alpha: Float = 1f,
    var scale: Float = 1f
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeFloat(textSize)
        parcel.writeString(textColor.name)
        parcel.writeFloat(alpha)
        parcel.writeFloat(scale)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RCMask> {
        override fun createFromParcel(parcel: Parcel): RCMask =
            RCMask(parcel.readString()!!, parcel.readFloat(), RCWaterMarkColor.valueOf(parcel.readString()!!), parcel.readFloat(), parcel.readFloat())

        override fun newArray(size: Int): Array<RCMask?> = arrayOfNulls(size)
    }
}
