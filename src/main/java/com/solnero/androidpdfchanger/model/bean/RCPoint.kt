/*
 * Immutable integer point that travels through an Android Parcel: writeToParcel stores x then y,
 * and Creator reads them back in that order.
 */
package com.solnero.androidpdfchanger.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RCPoint(val x: Int, val y: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RCPoint> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(x)
        parcel.writeInt(y)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RCPoint> {
        override fun createFromParcel(parcel: Parcel): RCPoint {
            // Kotlin evaluates arguments left to right, so the first readInt fills x and the
            // second fills y, matching the write order.
            return RCPoint(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<RCPoint?> {
            return arrayOfNulls(size)
        }
    }
}
