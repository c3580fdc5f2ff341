package com.solnero.androidpdfchanger.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An ID-photo specification (table spec_info): its id and tab, name, print resolution, size in
 * pixels and millimetres, tips, and the background colours offered (names and hex values).
 */
@Entity(tableName = "spec_info")
open class SpecInfo(
    @PrimaryKey var spec: Int = 0,
    var tab: Int = 0,
    var name: String = "",
    var dpi: Int = 300,
    var width: Int = 0,
    var height: Int = 0,
    var width_mm: Int = 0,
    var height_mm: Int = 0,
    var tips: String = "",
    var colors: List<String> = listOf(),
    var hex_colors: List<String> = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(spec)
        parcel.writeInt(tab)
        parcel.writeString(name)
        parcel.writeInt(dpi)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(width_mm)
        parcel.writeInt(height_mm)
        parcel.writeString(tips)
        parcel.writeStringList(colors)
        parcel.writeStringList(hex_colors)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SpecInfo> {
        override fun createFromParcel(parcel: Parcel): SpecInfo = SpecInfo(
            parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt(),
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!,
            parcel.createStringArrayList()!!, parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int): Array<SpecInfo?> = arrayOfNulls(size)
    }
}
