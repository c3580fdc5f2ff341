/*
 * Holds a task id, a video URL and a cover URL as an RCApiData response, and makes them Parcelable
 * so they can be put into Intents or Bundles. The three strings are written and read in the same
 * order.
 */
package com.solnero.androidpdfchanger.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PhotoRepairTaskResponse(
    val task_id: String,
    val video_url: String,
    val cover_url: String,
) : RCApiData(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(task_id)
        parcel.writeString(video_url)
        parcel.writeString(cover_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhotoRepairTaskResponse> {
        /**
         * The !! matches the non-null constructor parameters, because a parcel made by
         * writeToParcel always holds three strings in this order.
         */
        override fun createFromParcel(parcel: Parcel): PhotoRepairTaskResponse {
            val task_id = parcel.readString()!!
            val video_url = parcel.readString()!!
            val cover_url = parcel.readString()!!
            return PhotoRepairTaskResponse(task_id, video_url, cover_url)
        }

        override fun newArray(size: Int): Array<PhotoRepairTaskResponse?> {
            return arrayOfNulls(size)
        }
    }
}
