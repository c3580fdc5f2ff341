/*
 * Carries the three nullable strings of a BaikeInfo through a Parcel. writeToParcel and
 * createFromParcel use the same order: baike_url, description, image_url.
 */
package com.solnero.androidpdfchanger.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * ***说明:百科内容
 */
data class BaikeInfo(
    val baike_url: String?,
    val description: String?,
    val image_url: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nulls are written as they are and readString returns null for them, so every field survives
     * a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baike_url)
        parcel.writeString(description)
        parcel.writeString(image_url)
    }

    companion object CREATOR : Parcelable.Creator<BaikeInfo> {
        override fun createFromParcel(parcel: Parcel): BaikeInfo {
            return BaikeInfo(
                baike_url = parcel.readString(),
                description = parcel.readString(),
                image_url = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BaikeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
