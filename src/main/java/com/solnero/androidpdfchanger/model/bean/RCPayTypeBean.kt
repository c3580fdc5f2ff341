/*
 * Carries an order number, a pay gateway and a nested RCWechatInfo as a Parcelable, writing the
 * two strings first and the nested object last; CREATOR reads them back in that same order.
 */
package com.solnero.androidpdfchanger.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RCPayTypeBean(
    var orderno :String,
    var paygateway : String,
    var payappurl : RCWechatInfo = RCWechatInfo()

) : RCApiData(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderno)
        parcel.writeString(paygateway)
        // The nested object is written inline with no null marker, so createFromParcel reads it
        // straight after the two strings.
        payappurl.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RCPayTypeBean> {
        override fun createFromParcel(parcel: Parcel): RCPayTypeBean {
            return RCPayTypeBean(
                parcel.readString()!!,
                parcel.readString()!!,
                RCWechatInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RCPayTypeBean?> {
            return arrayOfNulls(size)
        }
    }

}
