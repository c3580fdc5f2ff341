/*
 * Holds the settings for one PDF conversion (password, compression, page direction and size,
 * watermark choices, paths and compress size) and flattens them into a Parcel; CREATOR rebuilds an
 * instance by reading each field in exactly the order writeToParcel writes it, so the two methods
 * must change together.
 */
package com.solnero.androidpdfchanger.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.solnero.androidpdfchanger.manager.UserManager

data class RCPdfConfig(
    var password: String = "",
    var compressLevel: Int = 0,
    var direction: RCPdfDirection = RCPdfDirection.Auto,
    var size: RCPdfSize = RCPdfSize.A4,
    var haveAdMask: Boolean = !UserManager.userHolder.user.isVip(),//是否保留文字水印
    var mask: RCMask? = null,
    var pdfPath: String = "",
    var originalPdfPath: String = "",
    var compressSize: RCCompressSize = RCCompressSize()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(password)
        parcel.writeInt(compressLevel)
        // Enums are stored by name and restored through valueOf, so renaming a constant makes
        // parcels written under the old name fail to read.
        parcel.writeString(direction.name)
        parcel.writeString(size.name)
        // The boolean is stored as an int: true becomes 1, and the reader treats any nonzero value
        // as true.
        parcel.writeInt(if (haveAdMask) 1 else 0)
        // A 1 or 0 marker comes before the optional mask, so the reader calls
        // RCMask.createFromParcel only when mask data follows.
        if (mask != null) {
            parcel.writeInt(1)
            mask!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(pdfPath)
        parcel.writeString(originalPdfPath)
        compressSize.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RCPdfConfig> {
        override fun createFromParcel(parcel: Parcel): RCPdfConfig {
            return RCPdfConfig(
                parcel.readString()!!,
                parcel.readInt(),
                RCPdfDirection.valueOf(parcel.readString()!!),
                RCPdfSize.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) RCMask.createFromParcel(parcel) else null,
                parcel.readString()!!,
                parcel.readString()!!,
                RCCompressSize.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RCPdfConfig?> {
            return arrayOfNulls(size)
        }
    }

}
