/*
 * Makes a position and a start and stop height Parcelable by hand, so writing and reading must
 * stay in matching field order.
 */
package com.solnero.androidpdfchanger.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RcSignPage(val position: Int, val startHeigh: Int, val stopHeigh: Int):Parcelable {
    override fun describeContents(): Int {
       return 0
    }

    /**
     * Writes the fields in constructor order, which createFromParcel reads back in turn.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeInt(startHeigh)
        parcel.writeInt(stopHeigh)
    }
    class Creator : Parcelable.Creator<RcSignPage> {
        override fun createFromParcel(parcel: Parcel): RcSignPage {
            // Kotlin evaluates arguments left to right, so the reads map to position, startHeigh
            // and stopHeigh.
            return RcSignPage(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<RcSignPage?> {
            return arrayOfNulls<RcSignPage>(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RcSignPage> = Creator()
    }

}
