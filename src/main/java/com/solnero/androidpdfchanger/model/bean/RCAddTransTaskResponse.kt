/*
 * Carries the tasktag from an API response along with the RCApiData status fields, and parcels it
 * for passing between Android components.
 */
package com.solnero.androidpdfchanger.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RCAddTransTaskResponse(
    var tasktag : String
):RCApiData(), Parcelable {

    /**
     * Reads back only tasktag, so the inherited fields come back as their defaults, and a null
     * string throws.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tasktag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RCAddTransTaskResponse> {
        override fun createFromParcel(parcel: Parcel): RCAddTransTaskResponse {
            return RCAddTransTaskResponse(parcel)
        }

        override fun newArray(size: Int): Array<RCAddTransTaskResponse?> {
            return arrayOfNulls(size)
        }
    }


}
