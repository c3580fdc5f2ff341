package com.solnero.androidpdfchanger.model.bean

import android.os.Parcel
import android.os.Parcelable

/** The WeChat Pay request the server makes for an order (the fields of the SDK's PayReq). */
data class RCWechatInfo(
    var appid: String = "",
    var partnerid: String = "",
    var prepayid: String = "",
    var `package`: String = "",
    var noncestr: String = "",
    var timestamp: String = "",
    var sign: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appid)
        parcel.writeString(partnerid)
        parcel.writeString(prepayid)
        parcel.writeString(`package`)
        parcel.writeString(noncestr)
        parcel.writeString(timestamp)
        parcel.writeString(sign)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RCWechatInfo> {
        override fun createFromParcel(parcel: Parcel): RCWechatInfo = RCWechatInfo(
            parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
            parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: ""
        )

        override fun newArray(size: Int): Array<RCWechatInfo?> = arrayOfNulls(size)
    }
}
