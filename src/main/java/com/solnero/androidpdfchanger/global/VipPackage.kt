/*
 * Describes a VIP package that can be bought and lets it pass between Android components through a
 * Parcel. writeToParcel writes the id, three prices and five strings in a fixed order. CREATOR
 * reads them back in that same order, so the two lists must change together.
 */
package com.solnero.androidpdfchanger.global

import android.os.Parcel
import android.os.Parcelable

open class VipPackage(
    val id: Int = 0,
    var amount: Float = 0f,
    val originAmount: Float = 0f,
    val priceOfMonth: Float = 0f,
    val title: String = "",
    val desc: String = "",
    val deprecatedDesc: String = "",
    val discountInfo: String = "",
    val payPack: String = "",
) : Parcelable {
    /**
     * Read-only alias that always returns id.
     */
    val packageId: Int
        get() = id

    /** The price the offer is compared with (the unpaid-order offer shows it). */
    var marketPrice: Float = 0f

    override fun describeContents(): Int {
        return 0
    }

    /**
     * marketPrice is not written here, so a copy rebuilt by CREATOR has marketPrice 0f.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeFloat(amount)
        parcel.writeFloat(originAmount)
        parcel.writeFloat(priceOfMonth)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(deprecatedDesc)
        parcel.writeString(discountInfo)
        parcel.writeString(payPack)
    }

    companion object CREATOR : Parcelable.Creator<VipPackage> {
        /**
         * Always builds a plain VipPackage, so parcelling PackageYear gives a new VipPackage with
         * the same fields, not the singleton itself. The !! calls throw if a string slot is null;
         * writes come from non-null vals.
         */
        override fun createFromParcel(parcel: Parcel): VipPackage {
            return VipPackage(
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VipPackage?> {
            return arrayOfNulls(size)
        }
    }
}
