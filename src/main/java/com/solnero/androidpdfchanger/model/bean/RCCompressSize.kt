/*
 * Keeps the output size for each of three compression levels, plus the size before compression,
 * and passes the level sizes between Android components as a Parcelable.
 */
package com.solnero.androidpdfchanger.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RCCompressSize(var level1Size:Long = 0,var level2Size:Long = 0,var level3Size:Long = 0):Parcelable
{
    /** The size of the PDF before compression (set when its record is made). */
    var pdfInitSize: Long = 0

    // Clears only the level sizes; pdfInitSize keeps its value.
    fun reset(){
        level1Size = 0L
        level2Size = 0L
        level3Size = 0L
    }
    // Only the three level sizes are written, in this order, and Creator reads them back in the
    // same order; pdfInitSize is not in the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(level1Size)
        parcel.writeLong(level2Size)
        parcel.writeLong(level3Size)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RCCompressSize> {
        override fun createFromParcel(parcel: Parcel): RCCompressSize {
            return RCCompressSize(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong())
        }

        override fun newArray(size: Int): Array<RCCompressSize?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RCCompressSize> = Creator()
    }
}
